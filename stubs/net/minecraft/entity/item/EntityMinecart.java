// Stand-in for Minecraft's EntityMinecart; only its class is used here.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity {
	public EntityMinecart(World world) { super(world); }
}
