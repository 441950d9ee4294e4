/*
 * An action ability that gives the player the construct weapon they have chosen, which is an index
 * into LCUReference.gl_weapons. It is visible only while the power is active and isDefaultWeapon
 * is set. Each successful use spends 5 energy and grants 5 XP, and the cooldown is 40 ticks.
 */
package gardalia.mods.greenlantern.ability;

import lucraft.mods.lucraftcore.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.LCUReference;
import gardalia.mods.greenlantern.util.LCURenderHelper;

public class AbilityWeapons extends AbilityAction {

	public AbilityWeapons(EntityPlayer player) {
		super(player);
	}

	@Override
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) 
	{
		if (SuperpowerHandler.hasSuperpower(player) && SuperpowerHandler.getSuperpower(player) == LCUSuperpowers.greenLantern) {
            // A chosenWeapon of -1 means no weapon is chosen, and no icon is drawn.
            if (SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class).chosenWeapon != -1)
                LCURenderHelper.drawIconWithCustomDimensions(mc, x, y, 16, LCUReference.gl_weapons[SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class).chosenWeapon].getIconTexture());
        }
	}

	@Override
	public boolean checkConditions()
	{
		GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
		return gl_data != null && gl_data.isSuperpowerActive && gl_data.isDefaultWeapon;
	}

	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}
	
	@Override
    public void action() 
	{
        GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
        
        if (gl_data.lanternEnergy > 0 && gl_data.chosenWeapon != -1) {
            // The weapon's own show check must accept this player and data, and func_70093_af must
            // be false.
            if (LCUReference.gl_weapons[gl_data.chosenWeapon].show(player, gl_data) && !player.func_70093_af()) {
                ItemStack weapon = new ItemStack(LCUReference.gl_weapons[gl_data.chosenWeapon]);
                // A new copy is given when the inventory does not already hold a matching stack,
                // or when the stack's func_77976_d value is 0 or less. This keeps the player from
                // collecting duplicates.
                if ((!player.field_71071_by.func_70431_c(weapon) || weapon.func_77976_d() <= 0)) {
                    gl_data.increaseDecreaseLanternEnergy(false, 5);
                    player.func_191521_c(weapon);
                    gl_data.addXP(5);
                	}
            	}
        	}	
	}

	@Override
    public boolean hasCooldown() {
        return true;
    }
	
	@Override
    public int getMaxCooldown() {
        // The cooldown is 40 ticks.
        return 40;
    }
    
	@Override
	public int getRequiredLevel() 
	{
		return 5;
	}

}
