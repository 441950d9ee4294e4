// Stand-in for Minecraft's key binding; the host presses and lets go.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description;
	private final int keyCode;
	public boolean pressed;

	public KeyBinding(String description, int keyCode) {
		this.description = description;
		this.keyCode = keyCode;
	}

	public boolean func_151470_d() { return pressed; }
	public int func_151463_i() { return keyCode; }
	public String func_151464_g() { return description; }
}
