// Stand-in for Lucraft Core's drawing helpers.
package lucraft.mods.lucraftcore.util;

import net.minecraft.client.Minecraft;

public class LCRenderHelper {
	public static void drawStringWithOutline(String text, int x, int y, int color, int outlineColor) {
		// outlineColor is ignored here; Lucraft Core draws an outline.
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x, y, color);
	}

	public static void drawRect(int left, int top, int right, int bottom, float red, float green, float blue, float alpha) {
		host.Frame.note("fill " + (right - left) + "x" + (bottom - top) + String.format(" rgba(%.2f,%.2f,%.2f,%.2f)", red, green, blue, alpha));
	}
}
