// Stand-in for Minecraft's vertex format.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
	public final String name;

	public VertexFormat(String name) { this.name = name; }
}
