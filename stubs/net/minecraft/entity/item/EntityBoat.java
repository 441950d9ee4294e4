// Stand-in for Minecraft's EntityBoat; only its class is used here.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityBoat extends Entity {
	public EntityBoat(World world) { super(world); }

	@Override
	protected void func_70088_a() {}
	@Override
	protected void func_70037_a(NBTTagCompound compound) {}
	@Override
	protected void func_70014_b(NBTTagCompound compound) {}
}
