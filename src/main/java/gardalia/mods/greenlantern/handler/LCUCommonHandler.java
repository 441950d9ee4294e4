/*
 * Enforces the green lantern rules for each player on every tick and steers aura flight for living
 * entities. playerTickEvent reads the power's GreenLanternPlayerHandler and the ILanternData
 * capability, then in order applies XP and energy, ties the power to the ring in
 * extended-inventory slot 2, trims construct weapons, resets chosen indexes, advances cooldown,
 * records karma and opens the offer screen. livingUpdateEvent moves aura users along their look
 * vector or slows them down. lucraftKeyEvent cancels power keys tied to constructs and changes the
 * per-player zoom, which playerTickEvent puts back to 1 unless the func_184614_ca stack is an
 * ItemLanternSniper with zoom at or below 1.
 */
package gardalia.mods.greenlantern.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lucraft.mods.lucraftcore.LucraftCore;
import lucraft.mods.lucraftcore.events.LucraftCoreKeyEvent;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.KarmaHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.ability.AbilityWeapons;
import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.items.constructs.ItemLanternSniper;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.EnumLanternCorps;
import gardalia.mods.greenlantern.util.ItemConstruct;
import gardalia.mods.greenlantern.util.LCUReference;
import gardalia.mods.greenlantern.util.LCURenderHelper;

/**
 * Forge event handler for the green lantern power. zoom is kept for each player by id.
 */
public class LCUCommonHandler 
{	
	/**
	 * Written by both playerTickEvent and lucraftKeyEvent. A player with no entry counts as 1
	 * through getOrDefault, and nothing here removes entries.
	 */
	Map<UUID, Float> zoom = new HashMap<>();
	
	/**
	 * Runs for every player once a tick, at its end. It handles XP and energy while the aura is
	 * active, removes the power when slot 2 lacks the ring, and allows one construct of each kind.
	 * It also resets invalid choices, advances cooldown, and drives the ring offer.
	 */
	@SubscribeEvent
	public void playerTickEvent(TickEvent.PlayerTickEvent event)
	{
		// PlayerTickEvent fires in a START and an END phase, and returning on START keeps the
		// counting, XP and cooldown steps below from running twice per tick.
		if(event.phase != TickEvent.Phase.END)
			return;
		EntityPlayer player = event.player;
		GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
		ILanternData handler = player.getCapability(ILanternData.LANTERN_DATA, null);
		
		if(player.field_70173_aa >= 1) 
		{
			if(!player.field_71075_bZ.field_75100_b && !player.field_70122_E) 
			{
				// XP and energy change on the server, and reach the client through its update.
				if(LCURenderHelper.isAuraActive(event.player) && !player.field_70170_p.field_72995_K) 
				{
					System.out.println("ticks");
					if(SuperpowerHandler.hasSuperpower(player, LCUSuperpowers.greenLantern)) 
					{
						// The energy call fires only when field_70173_aa is a multiple of 300,
						// such as 300 or 600, while addXP(1) runs on every tick that passes the
						// checks, so up to 300 XP come with each energy call.
						if(player.field_70173_aa % 300 == 0) 
						{
							gl_data.increaseDecreaseLanternEnergy(false, 1);
						}
						
						gl_data.addXP(1);
					}
				}
			}
		}
		
		if(!player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_190926_b()) 
		{
			// A non-empty slot 2 holding anything but greenlantern_ring strips the power, and
			// hasSuperpower is checked first so that other powers are left alone.
			if(player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_77973_b() != RegisterItems.greenlantern_ring) 
			{
				if(SuperpowerHandler.hasSuperpower(player, LCUSuperpowers.greenLantern)) 
				{
					SuperpowerHandler.removeSuperpower(event.player);
				}
			}
		}
		else 
		{
			// With slot 2 empty, the power is removed only if getSuperpower is exactly
			// greenLantern.
			if(player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_190926_b()) 
			{
				if(SuperpowerHandler.getSuperpower(event.player) == LCUSuperpowers.greenLantern) 
				{
					SuperpowerHandler.removeSuperpower(event.player);
				}
			}
		}
		
		// Indices 1, 2 and 3 of gl_weapons are counted as minigun, sniper and blaster. The second
		// and later copies of each are removed from their slot.
		int numberOfMiniguns = 0, numberOfSnipers = 0, numberOfBlasters = 0;
		
		// Example: with snipers in slots 0, 4 and 7, numberOfSnipers becomes 2 at slot 4 and 3 at
		// slot 7, so func_70304_b clears those two slots and slot 0 keeps its copy. Index 0 and
		// any index past 3 have no count limit.
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) 
		{
			if(!player.field_71071_by.func_70301_a(i).func_190926_b()) 
			{
				for(int itemID = 0; itemID < LCUReference.gl_weapons.length; itemID++) 
				{
					if(player.field_71071_by.func_70301_a(i).func_77973_b() == LCUReference.gl_weapons[itemID]) 
					{
						if(itemID == 1)
						{
							++numberOfMiniguns;
							if(numberOfMiniguns > 1) 
							{
								player.field_71071_by.func_70304_b(i);
							}
						}
						else if(itemID == 2) 
						{
							++numberOfSnipers;
							if(numberOfSnipers > 1) 
							{
								player.field_71071_by.func_70304_b(i);
							}
						}
						else if(itemID == 3) 
						{
							++numberOfBlasters;
							if(numberOfBlasters > 1)
							{
								player.field_71071_by.func_70304_b(i);
							}
						}
						
						// Regardless of the count, any gl_weapons item is also cleared when the
						// player lacks the power, when show rejects it for this gl_data, or when
						// getRequiredLevel exceeds getLevel.
						if(!SuperpowerHandler.hasSuperpower(player, LCUSuperpowers.greenLantern) || !LCUReference.gl_weapons[itemID].show(player, gl_data) || LCUReference.gl_weapons[itemID].getRequiredLevel() > gl_data.getLevel())
						{
							player.field_71071_by.func_70304_b(i);
						}
					}
				}
			}
		}
		
		if(gl_data != null) 
		{
			// A chosen index of -1 is left alone, and any other index whose entry fails show falls
			// back to 0. The update packet is sent only on that change, so the client learns the
			// new choice.
			if(gl_data.projectiles != null) if(gl_data.chosenProjectile != -1 && !gl_data.projectiles[gl_data.chosenProjectile].show(gl_data)) 
			{
				gl_data.chosenProjectile = 0;
				LucraftCoreUtil.sendSuperpowerUpdatePacket(event.player);
			}
			
			if(LCUReference.gl_weapons != null) if(gl_data.chosenWeapon != -1 && !LCUReference.gl_weapons[gl_data.chosenWeapon].show(player, gl_data)) 
			{
				gl_data.chosenWeapon = 0;
				LucraftCoreUtil.sendSuperpowerUpdatePacket(event.player);
			}
		}
		
		// The zoom survives only while the func_184614_ca stack is an ItemLanternSniper and zoom
		// is at or below 1. Any other item, an empty stack, or a zoom above 1 puts it back to 1,
		// which also undoes the rise to about 1.1 that lucraftKeyEvent allows.
		if(!player.func_184614_ca().func_190926_b()) 
		{
			if(!(player.func_184614_ca().func_77973_b() instanceof ItemLanternSniper)) 
			{
				zoom.put(player.func_110124_au(), 1f);
			}
			else if(zoom.getOrDefault(player.func_110124_au(), 1f) > 1f) 
			{
				zoom.put(player.func_110124_au(), 1f);
			}
		}
		else if(player.func_184614_ca().func_190926_b()) 
		{
			zoom.put(player.func_110124_au(), 1f);
		}
		
		// Only the gl_weapons entry that matches the func_184614_ca item and has hasCooldown set
		// takes part. On each such tick setCooldown(1, true) is called, and once getCooldown
		// reaches getMaxCooldown it is set to getMaxCooldown with false.
		for(int i = 0; i < LCUReference.gl_weapons.length; i++) 
		{
			if(!player.func_184614_ca().func_190926_b()) 
			{
				if(player.func_184614_ca().func_77973_b() == LCUReference.gl_weapons[i]) 
				{
					if(LCUReference.gl_weapons[i].hasCooldown()) 
					{
						ItemConstruct weapon = LCUReference.gl_weapons[i];
						if((handler.getCooldown() >= 0 || handler.getCooldown() < weapon.getMaxCooldown())) 
						{
							handler.setCooldown(1, true);
						}
						
						if(handler.getCooldown() >= weapon.getMaxCooldown()) 
						{
							handler.setCooldown(weapon.getMaxCooldown(), false);
						}
					}
				}
			}
		}
		
		// Karma at or above the HERO minimum marks green lantern karma as met, and nothing here
		// sets it back to false.
		if(KarmaHandler.getKarma(player) >= KarmaHandler.KarmaClass.HERO.getMinKarma())
		{
			handler.setIsKarmaMet(EnumLanternCorps.GREEN_LANTERN, true);
		}
		
		if(!player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_190926_b()) 
		{
			// While the offer is not accepted, a greenlantern_ring in slot 2 gets func_190918_g(1)
			// on every tick, the same rule ItemLanternRing applies in func_77663_a.
			if(player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_77973_b() == RegisterItems.greenlantern_ring && !handler.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN)) 
			{
				player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_190918_g(1);
			}
		}
		
		// The offer screen opens on every tick while karma is met and the offer is neither accepted
		// nor offered once.
		if(handler.isKarmaMet(EnumLanternCorps.GREEN_LANTERN) && !handler.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN) && !handler.isOfferedOnce(EnumLanternCorps.GREEN_LANTERN)) 
		{
			player.openGui(LCUMod.instance, LCUReference.guiGLOffer, player.field_70170_p, 0, 0, 0);
			System.out.println("Opening GUI cuz I've been offered and offered once");
		}
	}
	
	@SubscribeEvent
	public void livingUpdateEvent(LivingEvent.LivingUpdateEvent event) 
	{
		EntityLivingBase player = event.getEntityLiving();
		
		if(LCURenderHelper.isAuraActive(player)) 
		{
			// Above 0.01 in field_191988_bg, the three motion fields take the x, y and z of the
			// func_70040_Z vector. Otherwise each is divided by 1.15 per update, so a motion of
			// 0.5 falls to about 0.435 and then to 0.378.
			if(player.field_191988_bg > 0.01F)
			{
				Vec3d vec = player.func_70040_Z();
				player.field_70159_w = vec.field_72450_a;
				player.field_70181_x = vec.field_72448_b;
				player.field_70179_y = vec.field_72449_c;
			}
			else 
			{
				player.field_70159_w /= 1.15F;
				player.field_70181_x /= 1.15F;
				player.field_70179_y /= 1.15F;
			}
			
			// Zeroed on every update while the aura is active, for any living entity and not only
			// players.
			player.field_70143_R = 0f;
		}
	}
	
	/**
	 * Acts only when the player's power maps the pressed key type to an AbilityWeapons. The event
	 * is canceled if any inventory slot holds the gl_weapons item at chosenWeapon, or if the
	 * func_184614_ca stack is an ItemLanternSniper. In the sniper case, with isSpecialKeyDown set,
	 * keyType 0 lowers zoom and keyType 1 raises it.
	 */
	@SubscribeEvent
	public void lucraftKeyEvent(LucraftCoreKeyEvent.Server e) 
	{
		GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(e.player, GreenLanternPlayerHandler.class);
		
		if(SuperpowerHandler.getSuperpowerPlayerHandler(e.player) != null) 
		{
			if(SuperpowerHandler.getSuperpowerPlayerHandler(e.player).getAbilityForKey(e.type) != null) 
			{
				if(SuperpowerHandler.getSuperpowerPlayerHandler(e.player).getAbilityForKey(e.type) instanceof AbilityWeapons) 
				{
					for(int invSlot = 0; invSlot < e.player.field_71071_by.func_70302_i_(); invSlot++) 
					{
						if(!e.player.field_71071_by.func_70301_a(invSlot).func_190926_b()) 
						{
							if(data.chosenWeapon != -1 && e.player.field_71071_by.func_70301_a(invSlot).func_77973_b() == LCUReference.gl_weapons[data.chosenWeapon]) 
							{
								e.setCanceled(true);
							}
						}
					}
					
					if(!e.player.func_184614_ca().func_190926_b()) 
					{
						if(e.player.func_184614_ca().func_77973_b() instanceof ItemLanternSniper) 
						{
							e.setCanceled(true);
							
							if(data.isSpecialKeyDown) 
							{
								float playerZoom = zoom.getOrDefault(e.player.func_110124_au(), 1f);
								// Steps are 0.1 in float, so the limits are approximate. Starting
								// from 1, keyType 0 keeps passing the 0.5 check until zoom is near
								// 0.4. keyType 1 passes only at or below 1, so zoom tops out near
								// 1.1 until the next tick resets it.
								if(data.keyType == 0 && playerZoom >= 0.5f)
								{
									zoom.put(e.player.func_110124_au(), playerZoom - 0.1f);
								}
								else if(data.keyType == 1 && playerZoom <= 1f) 
								{
									zoom.put(e.player.func_110124_au(), playerZoom + 0.1f);
								}
							}
						}
					}
				}
			}
		}
	}
}
