/*
 * A toggle ability that switches the Green Lantern power on and off through the player's
 * GreenLanternPlayerHandler. The handler's isSuperpowerActive flag holds the real state: action
 * flips it and broadcasts the change, and updateTick copies it back into the toggle's enabled
 * flag. Both methods read the handler directly, so they expect it to exist, which is what
 * checkConditions tests.
 */
package gardalia.mods.greenlantern.ability.greenlantern;

import lucraft.mods.lucraftcore.abilities.AbilityToggle;
import lucraft.mods.lucraftcore.superpower.Superpower;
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

public class AbilityGreenLantern extends AbilityToggle{

	public AbilityGreenLantern(EntityPlayer player) {
		super(player);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
		LCURenderHelper.drawAbilityIcon(mc, gui, x, y, 0, 0);
	}

	@Override
	public boolean checkConditions() {
		GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(this.player, GreenLanternPlayerHandler.class);
		// A null handler means the player lacks this superpower's data, which hides the ability
		// and blocks it.
		return data != null;
	}

	@Override
	public Superpower getDependentSuperpower() {
		return LCUSuperpowers.greenLantern;
	}
	
	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}
	

	@Override
	public void action() {
		// The base toggle runs first, and then the handler is flipped.
		super.action();
		GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(this.player, GreenLanternPlayerHandler.class);
		data.togglePower();
		// Every player is sent the update, so other players see the new power state and not only
		// the one who toggled.
		LucraftCoreUtil.sendSuperpowerUpdatePacketToAllPlayers(player);
	}
	
	public void updateTick() {
		GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(this.player, GreenLanternPlayerHandler.class);
		// Only writes on a mismatch, for example when the flag is false but the toggle is enabled,
		// so setEnabled is not called on every tick.
		if(data.isSuperpowerActive != isEnabled()) {
			this.setEnabled(data.isSuperpowerActive);
		}
	}

}
