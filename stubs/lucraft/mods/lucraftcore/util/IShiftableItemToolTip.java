// Stand-in for Lucraft Core's item with an extra tooltip shown while shift is held.
package lucraft.mods.lucraftcore.util;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IShiftableItemToolTip {
	boolean shouldRenderShiftableToolTip(ItemStack stack, EntityPlayer player);

	boolean shouldRenderArmorAbilitiesToolTip(ItemStack stack, EntityPlayer player);

	List<String> getShiftableToolTip(ItemStack stack, EntityPlayer player);
}
