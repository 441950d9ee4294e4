// Stand-in for Minecraft's armour item.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
	public enum ArmorMaterial { LEATHER, CHAIN, IRON, GOLD, DIAMOND }

	public final EntityEquipmentSlot field_77881_a;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		// Unlike Minecraft, the material sets no durability.
		this.field_77881_a = slot;
		func_77625_d(1);
	}

}
