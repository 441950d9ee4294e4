// Stand-in for LWJGL's OpenGL 1.1 calls; they draw nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_QUADS = 7, GL_LINE_STRIP = 3, GL_CULL_FACE = 2884, GL_BLEND = 3042;

	public static void glLineWidth(float width) { host.Frame.note("line width " + width); }
	public static void glDisable(int cap) {}
	public static void glEnable(int cap) {}
	public static void glBlendFunc(int src, int dst) {}
}
