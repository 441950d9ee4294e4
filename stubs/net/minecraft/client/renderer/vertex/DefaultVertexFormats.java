// Stand-in for Minecraft's vertex formats.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_181705_e = new VertexFormat("position");
	public static final VertexFormat field_181707_g = new VertexFormat("position_tex");
}
