/*
 * Item form of BlockLanternPowerBattery that reuses the block's registry name and sets
 * field_77777_bU to 1.
 */
package gardalia.mods.greenlantern.items;

import net.minecraft.item.ItemBlock;

import gardalia.mods.greenlantern.blocks.BlockLanternPowerBattery;

public class ItemBlockLanternPowerBattery extends ItemBlock 
{
	public ItemBlockLanternPowerBattery(BlockLanternPowerBattery block) 
	{
		super(block);
		this.setRegistryName(block.getRegistryName());
		this.field_77777_bU = 1;
	}
}
