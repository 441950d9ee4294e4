// Stand-in for Minecraft's hit result of a moving entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
	public enum Type { MISS, BLOCK, ENTITY }

	public final Type field_72313_a;
	public final Entity field_72308_g;
	public final BlockPos pos;

	/**
	 * No hit vector; Minecraft uses the entity's position.
	 */
	public RayTraceResult(Entity entity) { this(Type.ENTITY, entity, null); }
	public RayTraceResult(Type type, Entity entity, BlockPos pos) { field_72313_a = type; field_72308_g = entity; this.pos = pos; }
}
