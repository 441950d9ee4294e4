// Stand-in for Minecraft's EntityTameable; only its class is used here.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends Entity {
	public EntityTameable(World world) { super(world); }

	@Override
	protected void func_70088_a() {}
	@Override
	protected void func_70037_a(NBTTagCompound compound) {}
	@Override
	protected void func_70014_b(NBTTagCompound compound) {}
}
