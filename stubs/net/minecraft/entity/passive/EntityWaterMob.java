// Stand-in for Minecraft's water mob; only its class is used here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLivingBase {
	public EntityWaterMob(World world) { super(world); }
}
