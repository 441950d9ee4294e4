/*
 * A weapon construct with a cooldown of 200 that is shown in weapon mode when the chest check
 * passes with argument 1. It also supplies a shift tooltip that explains its zoom controls. The
 * tooltip finds the superpower action key bound to the weapons ability, using getKeyFromAbility
 * with the player's superpower handler. It then shows that key's display text after the Ctrl and
 * Alt modifiers.
 */
package gardalia.mods.greenlantern.items.constructs;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.client.LucraftCoreKeyBindings;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;
import lucraft.mods.lucraftcore.util.IShiftableItemToolTip;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;

import gardalia.mods.greenlantern.ability.AbilityWeapons;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.CommonHelper;
import gardalia.mods.greenlantern.util.ItemConstruct;

public class ItemLanternSniper extends ItemConstruct implements IShiftableItemToolTip{
	
	public ItemLanternSniper()
	{
		super(6000);
	}
	
	@Override
	public String getName() {
		return "lantern_sniper";
	}

	@Override
	public boolean show(EntityPlayer player, GreenLanternPlayerHandler data) {
		return data.isWeapon && CommonHelper.hasGreenLanternChest(player, 1);
	}

	@Override
	public boolean hasCooldown() {
		return true;
	}

	@Override
	public int getMaxCooldown() {
		return 200;
	}

	@Override
	public boolean shouldRenderShiftableToolTip(ItemStack itemStack, EntityPlayer entityPlayer) {
		return true;
	}

	@Override
	public boolean shouldRenderArmorAbilitiesToolTip(ItemStack itemStack, EntityPlayer entityPlayer) {
		// Only the shiftable tooltip is used; the armor abilities tooltip is turned off.
		return false;
	}

	
	@Override
	public List<String> getShiftableToolTip(ItemStack itemStack, EntityPlayer entityPlayer) {
		ArrayList<String> content = new ArrayList<>();

		// Maps the player's weapon key to its key binding and turns the binding's key code into
		// text. For example, a key shown as "V" yields the lines "Ctrl + V - zoom in" and "Alt + V
		// - zoom out".
		String key = GameSettings.func_74298_c(LucraftCoreKeyBindings.getKeyBindingFromKeyType(getKeyFromAbility(entityPlayer, SuperpowerHandler.getSuperpowerPlayerHandler(entityPlayer))).func_151463_i());
		
		content.add(TextFormatting.GOLD + "The sniper has a zoom feature.");
		content.add("To use the zoom feature:");
		
		content.add("Ctrl + " + key + " - zoom " + TextFormatting.RED + "in");
		content.add("Alt + " + key + " - zoom " + TextFormatting.RED + "out");

		return content;
	}

	/**
	 * Walks LucraftKeys.values() in declaration order and returns the first SUPERPOWER_ACTION key
	 * whose ability in the handler is an AbilityWeapons. The scan stops at the first match, so if
	 * two action keys both hold weapon abilities, only the earlier one is used.
	 */
	public LucraftKeys getKeyFromAbility(EntityPlayer player, SuperpowerPlayerHandler handler)
	{
		for(LucraftKeys key : LucraftKeys.values())
		{
			if(key.type == LucraftKeys.LucraftKeyTypes.SUPERPOWER_ACTION)
			{
				if(handler.getAbilityForKey(key) instanceof AbilityWeapons)
				{
					return key;
				}
			}
		}
		// Reached when no superpower action key maps to a weapons ability.
		return null;
	}
}
