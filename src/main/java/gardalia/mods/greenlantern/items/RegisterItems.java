/*
 * Builds the ring and construct items as static fields and hands them to Forge. registerItems adds
 * the five items to the item registry. registerModels gives each of them a model and then has
 * every Lantern in Lantern.green_lanterns register its own. The ring uses an explicit model path,
 * while the others go through the one-argument ClientHelper.registerItems.
 */
package gardalia.mods.greenlantern.items;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import gardalia.mods.greenlantern.items.constructs.ItemLanternBlaster;
import gardalia.mods.greenlantern.items.constructs.ItemLanternMinigun;
import gardalia.mods.greenlantern.items.constructs.ItemLanternSniper;
import gardalia.mods.greenlantern.items.constructs.ItemLanternSword;
import gardalia.mods.greenlantern.lanterns.Lantern;
import gardalia.mods.greenlantern.util.ClientHelper;
import gardalia.mods.greenlantern.util.ItemConstruct;

@Mod.EventBusSubscriber
public class RegisterItems 
{
	public static final ItemLanternRing greenlantern_ring = new ItemLanternRing("greenlantern");
	
	public static class LanternWeapons 
	{
		/**
		 * Declared above greenlantern_sword so that static initialization creates the material
		 * before the sword that is built from it. The material itself is not a registered item.
		 */
		public static Item.ToolMaterial will = EnumHelper.addToolMaterial("will", 3, -1, 15, 4, 0);
		
		public static final ItemLanternSword greenlantern_sword = new ItemLanternSword(will);
		
		public static ItemLanternSniper lantern_sniper = new ItemLanternSniper();
		
		public static ItemConstruct lantern_minigun = new ItemLanternMinigun();
		
		public static ItemConstruct lantern_blaster = new ItemLanternBlaster();
	}
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		event.getRegistry().registerAll(
				greenlantern_ring,
				
				LanternWeapons.lantern_sniper,
				LanternWeapons.lantern_minigun,
				LanternWeapons.lantern_blaster,
				
				LanternWeapons.greenlantern_sword);
	}
	
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event)
	{
		ClientHelper.registerItems(RegisterItems.greenlantern_ring, "ring/greenlantern_ring");
		
		ClientHelper.registerItems(LanternWeapons.lantern_sniper);
		ClientHelper.registerItems(LanternWeapons.lantern_minigun);
		ClientHelper.registerItems(LanternWeapons.lantern_blaster);
		
		ClientHelper.registerItems(LanternWeapons.greenlantern_sword);
		
		for(Lantern lantern : Lantern.green_lanterns) 
		{
			lantern.registerModels();
		}
	}
}
