// Stand-in for LWJGL's OpenGL 1.1 calls; they draw nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static void glLineWidth(float width) { host.Frame.note("line width " + width); }
	public static void glDisable(int cap) {}
	public static void glBlendFunc(int src, int dst) {}
}
