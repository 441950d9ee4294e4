// Stand-in for Minecraft's player: inventory-backed equipment, screens through the mod's GUI
// handler, chat.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;

	public EntityPlayer(World world, UUID id, String name) {
		super(world);
		this.uuid = id;
		this.name = name;
	}

	@Override
	public String func_70005_c_() { return name; }

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		NBTTagCompound inv = new NBTTagCompound();
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) inv.func_74782_a(String.valueOf(i), field_71071_by.func_70301_a(i).func_77955_b(new NBTTagCompound()));
		inv.func_74768_a("Selected", field_71071_by.field_70461_c);
		compound.func_74782_a("Inventory", inv);
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		NBTTagCompound inv = compound.func_74775_l("Inventory");
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack s = new ItemStack(inv.func_74775_l(String.valueOf(i)));
			field_71071_by.func_70299_a(i, s.func_190926_b() ? ItemStack.field_190927_a : s);
		}
		field_71071_by.field_70461_c = inv.func_74762_e("Selected");
	}

	public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

	/** Slots 0-35 are the main inventory, 99 the off hand, 100-103 armour by index. */
	public boolean func_174820_d(int slot, ItemStack stack) {
		// Minecraft also takes 98 for the main hand and 200 onward for the ender chest; this stub
		// returns false for those.
		if (slot >= 0 && slot < 36) field_71071_by.field_70462_a.set(slot, stack);
		else if (slot == 99) field_71071_by.field_184439_c.set(0, stack);
		else if (slot >= 100 && slot < 104) field_71071_by.field_70460_b.set(slot - 100, stack);
		else return false;
		return true;
	}

	@Override
	public void func_145747_a(ITextComponent message) { host.Journal.chat.add(message.func_150260_c()); }

	/** Asks the mod's GUI handler for the element of this side; the client shows it. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		// Unlike Forge, no container is opened and no packet is sent: the server element is
		// fetched and dropped, and a screen shows only when this runs on a client world.
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (handler == null) return;
		if (world.field_72995_K) {
			Object gui = handler.getClientGuiElement(id, this, world, x, y, z);
			if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
		} else {
			handler.getServerGuiElement(id, this, world, x, y, z);
		}
	}

	public void func_71053_j() {}
}
