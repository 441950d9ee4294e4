// Stand-in for Minecraft's key binding; the host presses and lets go.
package net.minecraft.client.settings;

public class KeyBinding {
	private int keyCode;
	public boolean pressed;

	public KeyBinding() {}
	public KeyBinding(int keyCode) { this.keyCode = keyCode; }

	public boolean func_151470_d() { return pressed; }
	public int func_151463_i() { return keyCode; }
}
