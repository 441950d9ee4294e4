// Stand-in for Minecraft's chat formatting codes.
package net.minecraft.util.text;

public enum TextFormatting {
	GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), WHITE('f'), BOLD('l'), RESET('r');

	private final char code;
	TextFormatting(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
