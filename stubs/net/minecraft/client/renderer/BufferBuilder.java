// Stand-in for Minecraft's vertex buffer; it counts the vertices of the shape being drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	int mode, vertices;
	VertexFormat format;

	public void func_181668_a(int mode, VertexFormat format) { this.mode = mode; this.format = format; vertices = 0; }
	public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
	public BufferBuilder func_187315_a(double u, double v) { return this; }
	public void func_181675_d() { vertices++; }
}
