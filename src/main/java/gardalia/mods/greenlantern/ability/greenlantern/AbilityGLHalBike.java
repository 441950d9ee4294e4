/*
 * Gives a Green Lantern player an action that spawns an EntityHalJordanBike at their position,
 * owned by them and facing their field_70177_z, then passes it to func_184220_m and adds it to the
 * world. hasBike scans field_72996_f for a bike whose owner is this player. checkConditions
 * negates that scan, so the ability leaves the bar while such a bike exists.
 */
package gardalia.mods.greenlantern.ability.greenlantern;

import lucraft.mods.lucraftcore.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpower.Superpower;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import gardalia.mods.greenlantern.entities.vehicles.EntityHalJordanBike;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;

public class AbilityGLHalBike extends AbilityAction{

	public AbilityGLHalBike(EntityPlayer player) {
		super(player);
	}

	public boolean checkConditions() {
		return !hasBike(this.player);
	}

	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}

	@Override
	public void action() {
		if(!this.player.field_70170_p.field_72995_K)
		{	
			EntityHalJordanBike bike = new EntityHalJordanBike(this.player.field_70170_p);
			bike.func_70107_b(this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v);
			bike.setOwnerId(this.player.func_110124_au());
			bike.field_70177_z = this.player.field_70177_z;
			this.player.func_184220_m(bike);
			// The bike is set up before func_72838_d adds it to the world.
			this.player.field_70170_p.func_72838_d(bike);
		}
	}

	@Override
	public Superpower getDependentSuperpower() {
		return LCUSuperpowers.greenLantern;
	}

	public static boolean hasBike(EntityPlayer player) {
		for(Entity entity : player.field_70170_p.field_72996_f)
		{
			if(entity instanceof EntityHalJordanBike)
			{
				// Ownership is compared by reference, so only a getOwner result that is this same
				// player object counts.
				if(((EntityHalJordanBike)entity).getOwner() == player)
				{
					return true;
				}
			}
		}
		return false;
	}
	
}
