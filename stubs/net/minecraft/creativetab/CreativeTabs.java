// Stand-in for Minecraft's creative tab: a label, an icon, and the items set to it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
	public static final List<CreativeTabs> TABS = new ArrayList<>();

	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
		TABS.add(this);
	}

	public String func_78013_b() { return label; }
	public String func_78024_c() { return "itemGroup." + label; }

	public abstract ItemStack func_78016_d();

	public void func_78018_a(NonNullList<ItemStack> items) {
		// This adds one plain stack per item, while Minecraft asks each item for its sub-items.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.func_77640_w() == this) items.add(new ItemStack(item));
	}
}
