// Stand-in for Minecraft's client player: movement keys, and closing the open screen.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public MovementInput field_71158_b = new MovementInput();

	public EntityPlayerSP(World world, UUID id, String name) { super(world, id, name); }

	@Override
	public void func_71053_j() { Minecraft.func_71410_x().func_147108_a(null); }
}
