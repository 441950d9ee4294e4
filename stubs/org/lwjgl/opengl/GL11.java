// Stand-in for LWJGL's OpenGL 1.1 calls; they draw nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_ZERO = 0, GL_ONE = 1, GL_LINE_STRIP = 3, GL_QUADS = 7;
	public static final int GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_CULL_FACE = 2884;

	public static void glLineWidth(float width) { host.Frame.note("line width " + width); }
	/**
	 * Empty, so no GL state changes.
	 */
	public static void glDisable(int cap) {}
	public static void glBlendFunc(int src, int dst) {}
}
