// Stand-in for Minecraft's biped model.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public ModelRenderer field_178723_h = new ModelRenderer(this);
	public ModelRenderer field_178724_i = new ModelRenderer(this);
	public ModelRenderer field_178721_j = new ModelRenderer(this);
	public ModelRenderer field_178722_k = new ModelRenderer(this);

	public ModelRenderer[] parts() { return new ModelRenderer[] {field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k}; }

	/** Copies the pose of another biped model. */
	public void func_178686_a(ModelBase other) {
		if (!(other instanceof ModelBiped)) return;
		ModelRenderer[] from = ((ModelBiped) other).parts(), to = parts();
		for (int i = 0; i < to.length; i++) {
			to[i].func_78793_a(from[i].field_78800_c, from[i].field_78797_d, from[i].field_78798_e);
			to[i].field_78795_f = from[i].field_78795_f;
			to[i].field_78796_g = from[i].field_78796_g;
			to[i].field_78808_h = from[i].field_78808_h;
		}
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		// The parts are drawn as posed, without first setting their angles from the arguments as
		// Minecraft's biped does.
		for (ModelRenderer r : parts()) r.func_78785_a(scale);
	}
}
