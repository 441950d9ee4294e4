// Stand-in for Minecraft's thrown entity: flies along its motion, and calls its impact with the
// first living entity (not the thrower) or block box on its path.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
	/** The thrower; the host gives a client twin the client twin of the server's thrower. */
	public EntityLivingBase field_70192_c;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O * 0.85 - 0.1, thrower.field_70161_v);
		this.field_70192_c = thrower;
	}

	@Override
	protected void func_70088_a() {}
	@Override
	protected void func_70037_a(NBTTagCompound compound) {}
	@Override
	protected void func_70014_b(NBTTagCompound compound) {}

	public EntityLivingBase func_85052_h() { return field_70192_c; }

	protected float func_70185_h() { return 0.03F; }

	protected abstract void func_70184_a(RayTraceResult result);

	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float r = 0.017453292F;
		double x = -Math.sin(yaw * r) * Math.cos(pitch * r);
		double y = -Math.sin((pitch + pitchOffset) * r);
		double z = Math.cos(yaw * r) * Math.cos(pitch * r);
		func_70186_c(x, y, z, velocity, inaccuracy);
		field_70159_w += shooter.field_70159_w;
		field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E) field_70181_x += shooter.field_70181_x;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / len * velocity;
		field_70181_x = y / len * velocity;
		field_70179_y = z / len * velocity;
		field_70177_z = (float) (Math.atan2(x, z) * 180.0 / Math.PI);
		field_70125_A = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0 / Math.PI);
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		RayTraceResult hit = trace();
		if (hit != null) func_70184_a(hit);
		if (field_70128_L) return;
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70159_w *= 0.99;
		field_70181_x = field_70181_x * 0.99 - func_70185_h();
		field_70179_y *= 0.99;
	}

	/** The nearest entity whose box the step crosses, else a block the step ends in. */
	private RayTraceResult trace() {
		Entity best = null;
		double bestT = 2;
		int steps = 8;
		List<Entity> all = field_70170_p.field_72996_f;
		for (Entity e : all) {
			// The thrower is skipped on every tick, whereas Minecraft ignores it only at the start
			// of the flight.
			if (e == this || e == field_70192_c || e.field_70128_L || !e.func_70067_L() || (field_70192_c != null && field_70192_c.func_184187_bx() == e)) continue;
			AxisAlignedBB box = e.func_174813_aQ().func_72314_b(0.3, 0.3, 0.3);
			for (int i = 0; i <= steps; i++) {
				double t = i / (double) steps;
				double x = field_70165_t + field_70159_w * t, y = field_70163_u + field_70181_x * t, z = field_70161_v + field_70179_y * t;
				if (x >= box.field_72340_a && x <= box.field_72336_d && y >= box.field_72338_b && y <= box.field_72337_e && z >= box.field_72339_c && z <= box.field_72334_f) {
					if (t < bestT) { bestT = t; best = e; }
					break;
				}
			}
		}
		if (best != null) return new RayTraceResult(best);
		double nx = field_70165_t + field_70159_w, ny = field_70163_u + field_70181_x, nz = field_70161_v + field_70179_y;
		// Minecraft ray-traces blocks along the whole step and slows a thrown entity more in
		// water; here a block counts only when the step's end point is solid, and water changes
		// nothing.
		if (field_70170_p.isSolid(nx, ny, nz)) return new RayTraceResult(RayTraceResult.Type.BLOCK, null, new BlockPos(nx, ny, nz));
		return null;
	}
}
