/*
 * A weapon construct that needs level 10 and never reports a cooldown. It is shown in weapon mode
 * when the chest check passes for either argument 0 or 1.
 */
package gardalia.mods.greenlantern.items.constructs;

import net.minecraft.entity.player.EntityPlayer;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.CommonHelper;
import gardalia.mods.greenlantern.util.ItemConstruct;

public class ItemLanternMinigun extends ItemConstruct{
	public ItemLanternMinigun()
	{
		super(6000);
	}
	
	@Override
	public String getName() {
		return "lantern_minigun";
	}

	@Override
	public int getRequiredLevel() {
		return 10;
	}
	
	@Override
	public boolean show(EntityPlayer player, GreenLanternPlayerHandler data) {
		// Either chest argument 0 or 1 qualifies here, while the sniper accepts only 1 and the
		// blaster only 2.
		return data.isWeapon && (CommonHelper.hasGreenLanternChest(player, 0) || CommonHelper.hasGreenLanternChest(player, 1));
	}

	@Override
	public boolean hasCooldown() {
		// No cooldown is reported, so getMaxCooldown is not overridden in this class.
		return false;
	}
}
