// Stand-in for Minecraft's model part: boxes, pivot and angles; drawing notes its model and the
// current colour.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public final List<float[]> boxes = new ArrayList<>();
	private final ModelBase model;

	public ModelRenderer(ModelBase model, int u, int v) { this.model = model; }
	public ModelRenderer(ModelBase model) { this(model, 0, 0); }

	public void func_78790_a(float x, float y, float z, int w, int h, int d, float scale) { boxes.add(new float[] {x, y, z, w, h, d, scale}); }
	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) { func_78790_a(x, y, z, w, h, d, 0.0F); return this; }
	public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
	public ModelRenderer func_78787_b(int w, int h) { return this; }

	public void func_78785_a(float scale) {
		if (field_78806_j) host.Frame.note("model " + model.getClass().getSimpleName() + " " + GlStateManager.colour());
	}
}
