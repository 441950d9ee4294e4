/*
 * Gives a Green Lantern player an action that spawns an EntityJohnStewartJeep at their position,
 * owned by them and facing their field_70177_z, then passes it to func_184220_m and adds it.
 * hasJeep walks field_72996_f looking for a jeep owned by this player. checkConditions negates
 * that, so the ability only shows while no such jeep exists.
 */
package gardalia.mods.greenlantern.ability.greenlantern;

import lucraft.mods.lucraftcore.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpower.Superpower;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import gardalia.mods.greenlantern.entities.vehicles.EntityJohnStewartJeep;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;

public class AbilityGLJohnJeep extends AbilityAction{

	public AbilityGLJohnJeep(EntityPlayer player) {
		super(player);
	}

	public boolean checkConditions() {
		return !hasJeep(this.player);
	}

	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}

	@Override
	public void action() {
		// The jeep is only built when field_72995_K is false.
		if(!this.player.field_70170_p.field_72995_K)
		{	
			EntityJohnStewartJeep jeep = new EntityJohnStewartJeep(this.player.field_70170_p);
			jeep.func_70107_b(this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v);
			jeep.setOwnerId(this.player.func_110124_au());
			jeep.field_70177_z = this.player.field_70177_z;
			this.player.func_184220_m(jeep);
			this.player.field_70170_p.func_72838_d(jeep);
		}
	}

	@Override
	public Superpower getDependentSuperpower() {
		return LCUSuperpowers.greenLantern;
	}

	public static boolean hasJeep(EntityPlayer player) {
		for(Entity entity : player.field_70170_p.field_72996_f)
		{
			if(entity instanceof EntityJohnStewartJeep)
			{
				// A reference comparison, so a different object for the same player would not
				// match.
				if(((EntityJohnStewartJeep)entity).getOwner() == player)
				{
					return true;
				}
			}
		}
		return false;
	}
	
}
