// Stand-in for Lucraft Core's item for the extended inventory: its slot type, and what it
// does when put on or taken off.
package lucraft.mods.lucraftcore.extendedinventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IItemExtendedInventory {
	/** Slots 0, 1 and 2 of the extended inventory, in this order. */
	enum ExtendedInventoryItemType { NECKLACE, MANTLE, WRIST }

	ExtendedInventoryItemType getEIItemType(ItemStack stack);

	default void onEquipped(ItemStack stack, EntityPlayer player) {}

	default void onUnequipped(ItemStack stack, EntityPlayer player) {}
}
