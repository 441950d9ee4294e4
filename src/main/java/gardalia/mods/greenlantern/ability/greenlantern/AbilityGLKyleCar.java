/*
 * Gives a Green Lantern player an action that spawns an EntityKyleRaynerCar at their position,
 * owned by them and facing their field_70177_z, then passes it to func_184220_m and adds it to the
 * world. hasCar walks field_72996_f looking for a car owned by this player. checkConditions
 * negates that result, so once a car exists the ability drops off the bar until none remain.
 * Unlike the bike and jeep abilities, it draws its own icon.
 */
package gardalia.mods.greenlantern.ability.greenlantern;

import lucraft.mods.lucraftcore.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpower.Superpower;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.util.LCURenderHelper;

public class AbilityGLKyleCar extends AbilityAction{

	public AbilityGLKyleCar(EntityPlayer player) {
		super(player);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
		// Hands the slot position plus the fixed pair 13, 1 to LCURenderHelper.drawAbilityIcon.
		LCURenderHelper.drawAbilityIcon(mc, gui, x, y, 13, 1);
	}

	public boolean checkConditions() {
		return !hasCar(this.player);
	}

	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}

	@Override
	public void action() {
		// The car is only built when field_72995_K is false.
		if(!this.player.field_70170_p.field_72995_K)
		{	
			EntityKyleRaynerCar car = new EntityKyleRaynerCar(this.player.field_70170_p);
			car.func_70107_b(this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v);
			car.setOwnerId(this.player.func_110124_au());
			car.field_70177_z = this.player.field_70177_z;
			this.player.func_184220_m(car);
			this.player.field_70170_p.func_72838_d(car);
		}
	}

	@Override
	public Superpower getDependentSuperpower() {
		return LCUSuperpowers.greenLantern;
	}

	public static boolean hasCar(EntityPlayer player) {
		for(Entity entity : player.field_70170_p.field_72996_f)
		{
			if(entity instanceof EntityKyleRaynerCar)
			{
				// The owner must be the same player object, not merely an equal one.
				if(((EntityKyleRaynerCar)entity).getOwner() == player)
				{
					return true;
				}
			}
		}
		return false;
	}
	
}
