// Stand-in for Minecraft's model part: pivot and angles; drawing notes its model, the current
// colour and its angles when any is not 0.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	private final ModelBase model;

	public ModelRenderer(ModelBase model, int u, int v) { this.model = model; }
	public ModelRenderer(ModelBase model) { this(model, 0, 0); }

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float scale) {}
	public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }

	public void func_78785_a(float scale) {
		String angles = field_78795_f != 0 || field_78796_g != 0 || field_78808_h != 0 ? String.format(" angles %.2f %.2f %.2f", field_78795_f, field_78796_g, field_78808_h) : "";
		host.Frame.note("model " + model.getClass().getSimpleName() + " " + GlStateManager.colour() + angles);
	}
}
