/*
 * Armor piece of a Lantern suit set whose names come from the lantern and the armor slot.
 */
package gardalia.mods.greenlantern.items;

import lucraft.mods.lucraftcore.suitset.ItemSuitSetArmor;

import net.minecraft.inventory.EntityEquipmentSlot;

import gardalia.mods.greenlantern.lanterns.Lantern;

public class ItemLanternArmor extends ItemSuitSetArmor
{

	public ItemLanternArmor(Lantern lantern, EntityEquipmentSlot armorSlot)
	{
		super(lantern, armorSlot);
		// The func_77655_b name joins the lowercased lantern name and the slot name with no
		// separator and keeps the slot name's case, while the registry name inserts "_" and
		// lowercases the slot name.
		this.func_77655_b(lantern.getUnlocalizedName().toLowerCase() + this.getArmorSlotName(armorSlot));
		this.setRegistryName(lantern.getRegistryName() + "_" + this.getArmorSlotName(armorSlot).toLowerCase());
	}
	
	public Lantern getLantern()
	{
		return (Lantern) this.getSuitSet();
	}
}
