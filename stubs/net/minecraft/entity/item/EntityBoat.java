// Stand-in for Minecraft's EntityBoat; only its class is used here.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityBoat extends Entity {
	public EntityBoat(World world) { super(world); }
}
