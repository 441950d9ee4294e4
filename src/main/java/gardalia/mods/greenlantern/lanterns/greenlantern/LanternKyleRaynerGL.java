/*
 * The Kyle Rayner lantern, named "greenlantern_kylerayner" with a mask head. It adds a car
 * ability, unlocked and requiring level 10, to the default abilities, and binds that ability to
 * the ARMOR_1 key.
 */
package gardalia.mods.greenlantern.lanterns.greenlantern;

import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.entity.player.EntityPlayer;

import gardalia.mods.greenlantern.ability.greenlantern.AbilityGLKyleCar;
import gardalia.mods.greenlantern.lanterns.Lantern;

public class LanternKyleRaynerGL extends Lantern
{
	public LanternKyleRaynerGL()
	{
		super("greenlantern_kylerayner", true);
	}

	@Override
	protected List<Ability> addDefaultAbilities(EntityPlayer player, List<Ability> list)
	{
		// The car is added before the superclass adds its defaults, so it comes first in the list.
		list.add(new AbilityGLKyleCar(player).setUnlocked(true).setRequiredLevel(10));
		return super.addDefaultAbilities(player, list);
	}

	@Override
	public Ability getSuitAbilityForKey(LucraftKeys key, List<Ability> list)
	{
		// Only ARMOR_1 is handled here, by looking up the car in the given list; all other keys
		// fall through to the superclass.
		if (key == LucraftKeys.ARMOR_1)
		{
			return Ability.getAbilityFromClass(list, AbilityGLKyleCar.class);
		}

		return super.getSuitAbilityForKey(key, list);
	}
}
