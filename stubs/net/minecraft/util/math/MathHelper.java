// Stand-in for Minecraft's math helpers.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Exact here, while Minecraft reads sine and cosine from a table.
	 */
	public static float func_76126_a(float f) { return (float) Math.sin(f); }
	public static float func_76134_b(float f) { return (float) Math.cos(f); }
	public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
	public static float func_76142_g(float deg) {
		deg %= 360.0F;
		if (deg >= 180.0F) deg -= 360.0F;
		if (deg < -180.0F) deg += 360.0F;
		return deg;
	}
}
