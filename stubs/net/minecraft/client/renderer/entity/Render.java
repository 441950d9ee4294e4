// Stand-in for Minecraft's entity renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;

	protected Render(RenderManager manager) { field_76990_c = manager; }

	/**
	 * This is empty here, while Minecraft's base renderer draws the name label.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {}

	protected abstract ResourceLocation func_110775_a(T entity);

	protected boolean func_180548_c(T entity) {
		ResourceLocation loc = func_110775_a(entity);
		if (loc == null) return false;
		func_110776_a(loc);
		return true;
	}

	public void func_110776_a(ResourceLocation loc) { field_76990_c.field_78724_e.func_110577_a(loc); }
}
