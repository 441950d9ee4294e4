// Stand-in for Minecraft's GL state cache; only the colour is kept, for the frame's notes.
package net.minecraft.client.renderer;

public class GlStateManager {
	public static float red = 1, green = 1, blue = 1, alpha = 1;

	public static String colour() { return String.format("rgba(%.2f,%.2f,%.2f,%.2f)", red, green, blue, alpha); }

	public static void func_179124_c(float r, float g, float b) { func_179131_c(r, g, b, 1.0F); }
	public static void func_179131_c(float r, float g, float b, float a) { red = r; green = g; blue = b; alpha = a; }
	/**
	 * Every call from here down does nothing, while in Minecraft each one changes GL state such as
	 * matrices, blending or textures.
	 */
	public static void func_179094_E() {}
	public static void func_179121_F() {}
	public static void func_179147_l() {}
	public static void func_179084_k() {}
	public static void func_179090_x() {}
	public static void func_179098_w() {}
	public static void func_179120_a(int a, int b, int c, int d) {}
	public static void func_179092_a(int func, float ref) {}
	public static void func_179109_b(float x, float y, float z) {}
	public static void func_179137_b(double x, double y, double z) {}
	public static void func_179114_b(float angle, float x, float y, float z) {}
	public static void func_179152_a(float x, float y, float z) {}
	public static void func_179142_g() {}
	public static void func_179101_C() {}
	public static void func_179138_g(int unit) {}
}
