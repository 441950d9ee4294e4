/*
 * A weapon construct offered only when the player handler's weapon flag is set and the chest check
 * with argument 2 passes. It requires level 8 and has a cooldown of 80.
 */
package gardalia.mods.greenlantern.items.constructs;

import net.minecraft.entity.player.EntityPlayer;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.CommonHelper;
import gardalia.mods.greenlantern.util.ItemConstruct;

public class ItemLanternBlaster extends ItemConstruct{

	public ItemLanternBlaster()
	{
		super(6000);
	}
	
	@Override
	public String getName() {
		return "lantern_blaster";
	}

	@Override
	public int getRequiredLevel() {
		return 8;
	}

	
	@Override
	public boolean show(EntityPlayer player, GreenLanternPlayerHandler data) {
		// Both conditions must hold, and the flag is read first, so the chest check runs only for
		// weapon mode.
		return data.isWeapon && CommonHelper.hasGreenLanternChest(player, 2);
	}

	@Override
	public boolean hasCooldown() {
		return true;
	}

	@Override
	public int getMaxCooldown() {
		return 80;
	}
	
	
	
}
