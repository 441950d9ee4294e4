/*
 * Defines the sword construct. It is offered only while the handler's isDefaultWeapon is set, and
 * it counts as neither a gun nor a cooldown weapon. In the main hand it adds attack damage of 3
 * plus its tool material's damage. Every other slot gets the parent's modifiers unchanged.
 */
package gardalia.mods.greenlantern.items.constructs;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.ItemConstruct;

public class ItemLanternSword extends ItemConstruct {

	private final Item.ToolMaterial material;

	public ItemLanternSword(Item.ToolMaterial material)
	{
		super(6000);
		this.material = material;
	}

	@Override
	public String getName() {
		return "greenlantern_sword";
	}

	@Override
	public boolean show(EntityPlayer player, GreenLanternPlayerHandler data) {
		// Offered with the default weapons, no chest needed.
		return data.isDefaultWeapon;
	}

	@Override
	public boolean isGun() {
		return false;
	}

	@Override
	public boolean hasCooldown() {
		return false;
	}

	/**
	 * In the main hand, a sword's base of 3 plus the material's attack damage.
	 */
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> modifiers = super.func_111205_h(slot);
		if (slot == EntityEquipmentSlot.MAINHAND)
			modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 3.0D + material.func_78000_c(), 0));
		return modifiers;
	}
}
