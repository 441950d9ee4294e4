// Stand-in for Lucraft Core's extended inventory of a player, saved with the player.
package lucraft.mods.lucraftcore.extendedinventory;

import lucraft.mods.lucraftcore.LucraftCore;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PlayerExtendedInventory implements IPlayerExtendedInventory, ICapabilitySerializable<NBTTagCompound> {
	public InventoryExtendedInventory inventory;

	public PlayerExtendedInventory(EntityPlayer player) { inventory = new InventoryExtendedInventory(player); }

	@SubscribeEvent
	public static void attach(AttachCapabilitiesEvent<Entity> e) {
		if (e.getObject() instanceof EntityPlayer) e.addCapability(new ResourceLocation("lucraftcore", "extended_inventory"), new PlayerExtendedInventory((EntityPlayer) e.getObject()));
	}

	@Override
	public InventoryExtendedInventory getInventory() { return inventory; }

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == LucraftCore.EXTENDED_INVENTORY; }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capability == LucraftCore.EXTENDED_INVENTORY ? (T) this : null; }

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for (int i = 0; i < inventory.func_70302_i_(); i++) nbt.func_74782_a("Slot" + i, inventory.func_70301_a(i).func_77955_b(new NBTTagCompound()));
		return nbt;
	}

	/** Loading puts the saved items back without equipping them again. */
	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		inventory = new InventoryExtendedInventory(inventory.player);
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack s = new ItemStack(nbt.func_74775_l("Slot" + i));
			inventory.slots.set(i, s.func_190926_b() ? ItemStack.field_190927_a : s);
		}
	}
}
