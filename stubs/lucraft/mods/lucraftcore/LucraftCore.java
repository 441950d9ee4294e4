// Stand-in for Lucraft Core's mod class: its capabilities, attached to every player.
package lucraft.mods.lucraftcore;

import lucraft.mods.lucraftcore.extendedinventory.IPlayerExtendedInventory;
import lucraft.mods.lucraftcore.extendedinventory.PlayerExtendedInventory;
import lucraft.mods.lucraftcore.util.LucraftPlayerData;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;

public class LucraftCore {
	public static final String MODID = "lucraftcore";
	public static final Capability<IPlayerExtendedInventory> EXTENDED_INVENTORY = new Capability<>("lucraftcore:extended_inventory");

	/** Loaded before the mods that need it. */
	public static void init() {
		MinecraftForge.EVENT_BUS.register(LucraftPlayerData.class);
		MinecraftForge.EVENT_BUS.register(PlayerExtendedInventory.class);
	}
}
