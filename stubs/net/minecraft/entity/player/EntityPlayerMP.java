// Stand-in for Minecraft's server-side player.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, UUID id, String name) { super(world, id, name); }
}
