/*
 * Creates the mod's two blocks once, as static fields, and registers them, their items and their
 * models through Forge event-bus handlers. Other code relies on these exact instances:
 * BlockLanternPowerBattery compares itself against greenlantern_powerbattery by reference.
 */
package gardalia.mods.greenlantern.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.items.ItemBlockLanternPowerBattery;
import gardalia.mods.greenlantern.util.ClientHelper;

@Mod.EventBusSubscriber
public class RegisterBlocks {

	public static final Block oa_block = new Block(Material.field_151576_e).func_149663_c("oa_block").setRegistryName("oa_block").func_149647_a(LCUMod.tabGL); 
	/**
	 * This instance is the one the battery's use check compares against, so a second battery
	 * instance would fail that check.
	 */
	public static final BlockLanternPowerBattery greenlantern_powerbattery = new BlockLanternPowerBattery("greenlantern_powerbattery");

	
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
    	event.getRegistry().registerAll(
    	   oa_block, greenlantern_powerbattery
       );
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
    	for(ItemBlock item : new ItemBlock[] {
    		new ItemBlock(oa_block)
    	})
    	{
    		// Each plain ItemBlock takes its registry name from its block before it is registered.
    		event.getRegistry().register(item.setRegistryName(item.func_179223_d().getRegistryName()));
    	}
		// The battery gets ItemBlockLanternPowerBattery instead of a plain ItemBlock, and it is
		// registered separately from the loop.
		event.getRegistry().registerAll(new Item[] {new ItemBlockLanternPowerBattery(greenlantern_powerbattery)});
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
    	// Models are registered through ClientHelper for the same two blocks that registerBlocks
    	// adds.
    	ClientHelper.registerBlocks(oa_block);
    	ClientHelper.registerBlocks(greenlantern_powerbattery);
    }
    
}
