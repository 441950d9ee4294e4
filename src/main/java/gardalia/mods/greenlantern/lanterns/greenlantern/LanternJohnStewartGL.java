/*
 * The John Stewart lantern, named "greenlantern_johnstewart" with a mask head. It adds a jeep
 * ability, unlocked and requiring level 10, to the default abilities and binds it to ARMOR_2. It
 * also reports glowing parts only for the head slot.
 */
package gardalia.mods.greenlantern.lanterns.greenlantern;

import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

import gardalia.mods.greenlantern.ability.greenlantern.AbilityGLJohnJeep;
import gardalia.mods.greenlantern.lanterns.Lantern;

public class LanternJohnStewartGL extends Lantern
{
	public LanternJohnStewartGL()
	{
		super("greenlantern_johnstewart", true);
	}
	
	@Override
	public boolean hasGlowyThings(EntityLivingBase entity, EntityEquipmentSlot slot)
	{
		// Glow is decided by slot alone, so the entity argument is ignored; every other slot
		// returns false.
		if(slot == EntityEquipmentSlot.HEAD)
			return true;
		return false;
	}

	@Override
	protected List<Ability> addDefaultAbilities(EntityPlayer player, List<Ability> list)
	{
		// The jeep is added ahead of the abilities from the superclass.
		list.add(new AbilityGLJohnJeep(player).setUnlocked(true).setRequiredLevel(10));
		return super.addDefaultAbilities(player, list);
	}

	@Override
	public Ability getSuitAbilityForKey(LucraftKeys key, List<Ability> list)
	{
		// This suit uses ARMOR_2, unlike the Hal Jordan and Kyle Rayner lanterns, which use
		// ARMOR_1. Every other key goes to the superclass.
		if (key == LucraftKeys.ARMOR_2)
		{
			return Ability.getAbilityFromClass(list, AbilityGLJohnJeep.class);
		}

		return super.getSuitAbilityForKey(key, list);
	}

}
