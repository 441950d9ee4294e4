// Stand-in for Minecraft's tessellator; a draw notes its shape and colour.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	public static Tessellator func_178181_a() { return INSTANCE; }
	public BufferBuilder func_178180_c() { return buffer; }

	public void func_78381_a() {
		host.Frame.note((buffer.mode == 3 ? "line" : "quad") + " of " + buffer.vertices + " vertices " + buffer.format.name + " " + GlStateManager.colour());
	}
}
