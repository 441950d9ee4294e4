// Stand-in for Minecraft's living entity renderer: a model drawn with the entity's texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;

	public RenderLivingBase(RenderManager manager, ModelBase model) {
		super(manager);
		field_77045_g = model;
	}

	public ModelBase func_177087_b() { return field_77045_g; }

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
		// There are no layers, limb swing or head yaw, unlike Minecraft's.
		func_180548_c(entity);
		field_77045_g.func_78088_a(entity, 0, 0, entity.field_70173_aa + partialTicks, 0, entity.field_70125_A, 0.0625F);
	}
}
