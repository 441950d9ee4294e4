// Stand-in for Minecraft's player inventory: 36 main slots (0-8 the hotbar), 4 armour (36-39),
// the off hand (40). Both player twins share one.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;

	public int func_70302_i_() { return 41; }

	public ItemStack func_70301_a(int i) {
		if (i < 36) return field_70462_a.get(i);
		if (i < 40) return field_70460_b.get(i - 36);
		return field_184439_c.get(0);
	}

	public void func_70299_a(int i, ItemStack stack) {
		if (i < 36) field_70462_a.set(i, stack);
		else if (i < 40) field_70460_b.set(i - 36, stack);
		else field_184439_c.set(0, stack);
	}

	public ItemStack func_70304_b(int i) {
		ItemStack old = func_70301_a(i);
		func_70299_a(i, ItemStack.field_190927_a);
		return old;
	}

	/** Takes up to count from the stack in slot i and gives what it took. */
	public ItemStack func_70298_a(int i, int count) {
		ItemStack s = func_70301_a(i);
		if (count >= s.func_190916_E()) return func_70304_b(i);
		ItemStack taken = s.func_77946_l();
		taken.func_190920_e(count);
		s.func_190918_g(count);
		return taken;
	}

	public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

	/** True when any slot holds the same item. */
	public boolean func_70431_c(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack s = func_70301_a(i);
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b()) return true;
		}
		return false;
	}

	/** Removes this very stack from whichever slot holds it. */
	public void func_184437_d(ItemStack stack) {
		for (int i = 0; i < func_70302_i_(); i++)
			if (func_70301_a(i) == stack) func_70299_a(i, ItemStack.field_190927_a);
	}

	/** Fills a matching stack, then the first empty main slot; false when nothing fits. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b()) return false;
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack s = field_70462_a.get(i);
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_77952_i() == stack.func_77952_i()) {
				int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(move);
				stack.func_190918_g(move);
			}
		}
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}
}
