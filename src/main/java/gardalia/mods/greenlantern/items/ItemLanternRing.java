/*
 * Wrist-slot ring item for the extended inventory that ties the green lantern power to wearing it.
 * onEquipped grants the power, onUnequipped takes it away, and func_77663_a shrinks the stack
 * while the offer is unaccepted. All three act only on the RegisterItems.greenlantern_ring
 * instance, so any other ItemLanternRing carries no such behavior.
 */
package gardalia.mods.greenlantern.items;

import lucraft.mods.lucraftcore.extendedinventory.IItemExtendedInventory;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.KarmaHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.util.EnumLanternCorps;

public class ItemLanternRing extends Item implements IItemExtendedInventory 
{
	public ItemLanternRing(String name) 
	{
		// The suffix makes RegisterItems' "greenlantern" into "greenlantern_ring" for both
		// func_77655_b and the registry name.
		this.func_77655_b(name + "_ring");
		this.setRegistryName(name + "_ring");
		this.func_77637_a(LCUMod.tabGL);
		this.field_77777_bU = 1;
	}
	
	@Override
	public ExtendedInventoryItemType getEIItemType(ItemStack stack) 
	{
		return ExtendedInventoryItemType.WRIST;
	}
	
	@Override
	public void onEquipped(ItemStack itemstack, EntityPlayer player) 
	{
		IItemExtendedInventory.super.onEquipped(itemstack, player);
		
		if(!itemstack.func_190926_b()) 
		{
			if(itemstack.func_77973_b() == RegisterItems.greenlantern_ring) 
			{
				ILanternData handler = player.getCapability(ILanternData.LANTERN_DATA, null);
				
				// The power is set only when the player has no superpower at all, karma is at
				// least the HERO minimum and the offer has been accepted, so a player who already
				// has any other power keeps it.
				if(!SuperpowerHandler.hasSuperpower(player) && KarmaHandler.getKarma(player) >= KarmaHandler.KarmaClass.HERO.getMinKarma() && handler.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN)) 
				{
					SuperpowerHandler.setSuperpower(player, LCUSuperpowers.greenLantern);
				}
			}
		}
	}
	
	@Override
	public void onUnequipped(ItemStack itemstack, EntityPlayer player) 
	{
		IItemExtendedInventory.super.onUnequipped(itemstack, player);
		
		if(!itemstack.func_190926_b()) 
		{
			if(itemstack.func_77973_b() == RegisterItems.greenlantern_ring) 
			{
				// Runs only for greenlantern_ring stacks that are not empty, and removes only the
				// green lantern power.
				if(SuperpowerHandler.getSuperpower(player) == LCUSuperpowers.greenLantern)
					SuperpowerHandler.removeSuperpower(player);
			}
		}
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) 
	{
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		
		if(entityIn instanceof EntityPlayer) 
		{
			if(stack.func_77973_b() == RegisterItems.greenlantern_ring) 
			{
				ILanternData handler = entityIn.getCapability(ILanternData.LANTERN_DATA, null);
				
				// Each call while the offer is unaccepted applies func_190918_g(1) again, matching
				// the slot-2 rule in LCUCommonHandler.
				if(!handler.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN)) 
				{
					stack.func_190918_g(1);
				}
			}
		}
	}
}
