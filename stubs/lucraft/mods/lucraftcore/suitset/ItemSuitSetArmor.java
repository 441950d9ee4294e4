// Stand-in for Lucraft Core's suit armour piece; its name and tab come from the suit.
package lucraft.mods.lucraftcore.suitset;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemSuitSetArmor extends ItemArmor {
	private final SuitSet suitSet;

	public ItemSuitSetArmor(SuitSet suitSet, EntityEquipmentSlot slot) {
		super(suitSet.getArmorMaterial(slot), 0, slot);
		this.suitSet = suitSet;
		func_77637_a(suitSet.getCreativeTab());
	}

	public SuitSet getSuitSet() { return suitSet; }

	public String getArmorSlotName(EntityEquipmentSlot slot) {
		switch (slot) {
			case HEAD: return "Helmet";
			case CHEST: return "Chestplate";
			case LEGS: return "Legs";
			default: return "Boots";
		}
	}

	@Override
	public String func_77653_i(ItemStack stack) { return suitSet.getDisplayNameForItem(this, stack, field_77881_a); }
}
