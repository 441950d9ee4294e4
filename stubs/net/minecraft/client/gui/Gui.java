// Stand-in for Minecraft's GUI drawing helpers; they note what they draw.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
	/**
	 * Only notes the size and uv, ignoring x and y; Minecraft draws the textured rectangle.
	 */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		host.Frame.note("rect " + width + "x" + height + " uv " + u + "," + v);
	}

	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float texWidth, float texHeight) {
		host.Frame.note("rect " + width + "x" + height + " at " + x + "," + y + " uv " + (int) u + "," + (int) v);
	}


	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) { font.func_175063_a(text, x, y, color); }
	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) { font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color); }
	protected static String colour() { return GlStateManager.colour(); }
}
