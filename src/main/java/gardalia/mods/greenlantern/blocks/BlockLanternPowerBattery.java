/*
 * A facing block that recharges a Green Lantern's lantern energy when used. It adds a collision
 * box 1.3 blocks tall on top of the base boxes. On right-click it checks four things: slot 2 of
 * the player's extended inventory must hold a greenlantern_ring, lanternEnergy must be below 100,
 * and this must be the registered battery instance. When all hold, and field_72995_K is false, it
 * calls increaseDecreaseLanternEnergy(true, 100) and sends the six oath lines. The click counts as
 * handled whether or not that branch runs.
 */
package gardalia.mods.greenlantern.blocks;

import java.util.List;

import lucraft.mods.lucraftcore.LucraftCore;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.LCUReference;

public class BlockLanternPowerBattery extends BlockFacing
{
	/**
	 * Taller than a full block (y up to 1.3), so entities collide with the part of the model that
	 * sticks out above the block space.
	 */
	private static final AxisAlignedBB BLOCK = new AxisAlignedBB(0, 0, 0, 1, 1.3, 1);

	public BlockLanternPowerBattery(String name) 
	{
		super(Material.field_151578_c, name);
		this.func_149711_c(2.0F);
		this.func_149647_a(LCUMod.tabGL);
	}
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
    {
		super.func_185477_a(state, worldIn, pos, entityBox, collidingBoxes, entityIn, isActualState);
        // Added after the base boxes, so BLOCK is an extra box and does not replace them.
        func_185492_a(pos, entityBox, collidingBoxes, BLOCK);
    }

	@Override
	public boolean	func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Conditions are checked left to right: the slot must be non-empty before its item is
		// compared, then energy, then identity. With energy at 100 the test fails, so nothing
		// happens and false is returned. The energy check dereferences the
		// GreenLanternPlayerHandler, so it expects the player to have one.
		if(playerIn.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_190926_b() == false && playerIn.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_77973_b() == RegisterItems.greenlantern_ring && SuperpowerHandler.getSpecificSuperpowerPlayerHandler(playerIn, GreenLanternPlayerHandler.class).lanternEnergy < 100 && this == RegisterBlocks.greenlantern_powerbattery)
		{
			// The energy and the oath lines are the server's, so the oath reaches the chat once.
			if(!worldIn.field_72995_K) {
			SuperpowerHandler.getSpecificSuperpowerPlayerHandler(playerIn, GreenLanternPlayerHandler.class).increaseDecreaseLanternEnergy(true, 100);
			// The oath is sent as six separate messages in array order, indexes 0 through 5.
			playerIn.func_145747_a(new TextComponentString(LCUReference.greenlantern_oath[0]));
			playerIn.func_145747_a(new TextComponentString(LCUReference.greenlantern_oath[1]));
			playerIn.func_145747_a(new TextComponentString(LCUReference.greenlantern_oath[2]));
			playerIn.func_145747_a(new TextComponentString(LCUReference.greenlantern_oath[3]));
			playerIn.func_145747_a(new TextComponentString(LCUReference.greenlantern_oath[4]));
			playerIn.func_145747_a(new TextComponentString(LCUReference.greenlantern_oath[5]));
			}
			// Reports the click as handled on both sides whenever the conditions pass.
			return true;
		}
		// Returns false when any condition fails, so the click is treated as not handled.
		return false;		
	}
}
