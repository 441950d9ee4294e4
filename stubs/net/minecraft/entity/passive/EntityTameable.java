// Stand-in for Minecraft's EntityTameable; only its class is used here.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityTameable extends Entity {
	public EntityTameable(World world) { super(world); }
}
