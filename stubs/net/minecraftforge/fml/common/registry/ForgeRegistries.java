// Stand-in for Forge's registries of blocks, items and sounds.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds only three of Forge's many registries.
 */
public class ForgeRegistries {
	public static final IForgeRegistry.Simple<Block> BLOCKS = new IForgeRegistry.Simple<>("block");
	public static final IForgeRegistry.Simple<Item> ITEMS = new IForgeRegistry.Simple<>("item");
	public static final IForgeRegistry.Simple<SoundEvent> SOUND_EVENTS = new IForgeRegistry.Simple<>("sound");
}
