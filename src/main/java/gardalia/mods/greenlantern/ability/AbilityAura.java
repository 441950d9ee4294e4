/*
 * A toggle ability that mirrors the isAuraActive flag held in the player's
 * GreenLanternPlayerHandler. action flips that flag and broadcasts the superpower state to all
 * players. updateTick then copies the flag into the toggle's enabled state on each tick, so the
 * handler data, not the toggle, is the source of truth.
 */
package gardalia.mods.greenlantern.ability;

import lucraft.mods.lucraftcore.abilities.AbilityToggle;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.LCURenderHelper;

public class AbilityAura extends AbilityToggle {

	public AbilityAura(EntityPlayer player) {
		super(player);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) 
	{    
        // The icon is drawn only for the greenLantern superpower, using atlas cell (7, 0).
        if (SuperpowerHandler.hasSuperpower(player) && SuperpowerHandler.getSuperpower(player) == LCUSuperpowers.greenLantern) {
            LCURenderHelper.drawAbilityIcon(mc, gui, x, y, 7, 0);
        }
	}

	@Override
	public boolean checkConditions() 
	{
		GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
		// The handler is null when the player lacks Green Lantern data, which hides and blocks the
		// ability.
		return gl_data != null && gl_data.isSuperpowerActive;
	}

	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}
	
	@Override
    public void action() 
	{
		super.action();
        if (SuperpowerHandler.hasSuperpower(player, LCUSuperpowers.greenLantern)) {
            GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
            gl_data.toggleAura();
        }
        // The update packet is sent even when the player's superpower is not greenLantern.
        LucraftCoreUtil.sendSuperpowerUpdatePacketToAllPlayers(player);
    }

	@Override
	public void updateTick() {
		boolean auraActive = false;
		
		// With no superpower at all, the enabled state is left untouched. With another superpower,
		// auraActive stays false, so the toggle is switched off.
		if (SuperpowerHandler.hasSuperpower(player)) 
		{
			if (SuperpowerHandler.hasSuperpower(player, LCUSuperpowers.greenLantern)) 
			{
				auraActive = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class).isAuraActive;
			}

			if (auraActive != this.isEnabled()) this.setEnabled(auraActive);
		}
	}

	@Override
	public int getRequiredLevel() 
	{
		// Level 5 is required.
		return 5;
	}

}
