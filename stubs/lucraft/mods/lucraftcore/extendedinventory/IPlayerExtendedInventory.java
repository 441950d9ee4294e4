// Stand-in for Lucraft Core's extended inventory capability.
package lucraft.mods.lucraftcore.extendedinventory;

public interface IPlayerExtendedInventory {
	InventoryExtendedInventory getInventory();
}
