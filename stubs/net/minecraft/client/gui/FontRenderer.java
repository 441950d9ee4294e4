// Stand-in for Minecraft's font: 6 pixels a character (formatting codes take none); a draw
// notes the string and its colour.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78256_a(String text) {
		if (text == null) return 0;
		return text.replaceAll("\u00a7.", "").length() * 6;
	}

	public int func_175063_a(String text, float x, float y, int color) { return draw(text, color); }
	public int func_78276_b(String text, int x, int y, int color) { return draw(text, color); }

	private int draw(String text, int color) {
		host.Frame.note("text \"" + text.replaceAll("\u00a7.", "") + "\" #" + String.format("%06X", color & 0xFFFFFF));
		return func_78256_a(text);
	}
}
