// Stand-in for Minecraft's scaled screen size.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		// The factor here is always two, not taken from the GUI scale setting.
		width = mc.field_71443_c / 2;
		height = mc.field_71440_d / 2;
	}

	public int func_78326_a() { return width; }
	public int func_78328_b() { return height; }
}
