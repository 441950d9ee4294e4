// Stand-in for Lucraft Core's extended inventory: necklace, mantle and wrist slots; putting an
// item in or taking it out tells the item, with the server player.
package lucraft.mods.lucraftcore.extendedinventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryExtendedInventory {
	final NonNullList<ItemStack> slots = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
	public EntityPlayer player;

	public InventoryExtendedInventory(EntityPlayer player) { this.player = player; }

	public int func_70302_i_() { return slots.size(); }
	public ItemStack func_70301_a(int i) { return slots.get(i); }

	public void func_70299_a(int i, ItemStack stack) {
		ItemStack old = slots.get(i);
		slots.set(i, stack);
		if (!old.func_190926_b() && old.func_77973_b() instanceof IItemExtendedInventory) ((IItemExtendedInventory) old.func_77973_b()).onUnequipped(old, player);
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof IItemExtendedInventory) ((IItemExtendedInventory) stack.func_77973_b()).onEquipped(stack, player);
	}

}
