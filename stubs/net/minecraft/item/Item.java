// Stand-in for Minecraft's item: names, tab, stack size, durability, use, tick, tooltip.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	/**
	 * Random on each run here, where Minecraft uses a fixed id.
	 */
	protected static final UUID field_111210_e = UUID.randomUUID();
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	public static final Item AIR = new Item();

	protected int field_77777_bU = 64;
	private int maxDamage;
	private String unlocalizedName;
	private CreativeTabs tab;

	/**
	 * Gives null for a block with no item, where Minecraft gives the air item.
	 */
	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public String func_77658_a() { return "item." + unlocalizedName; }
	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	public String func_77653_i(ItemStack stack) { return I18n.func_135052_a(func_77667_c(stack) + ".name").trim(); }

	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
	public CreativeTabs func_77640_w() { return tab; }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
	public Item func_77656_e(int damage) { maxDamage = damage; return this; }
	public int getMaxDamage(ItemStack stack) { return maxDamage; }
	public int getDamage(ItemStack stack) { return stack.damage; }
	public boolean func_77645_m() { return maxDamage > 0; }

	/** Modifiers the item gives to attributes in a slot; none for a plain item. */
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// Minecraft returns the stack in the given hand; this stub always returns the main-hand
		// stack, even for the off hand.
		return new ActionResult<>(EnumActionResult.PASS, player.func_184614_ca());
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}

	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}

	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) { return true; }

	/** A tool material; its attack damage is what a sword adds to its base. */
	public static class ToolMaterial {
		private final float damage;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) { this.damage = damage; }

		public float func_78000_c() { return damage; }
	}
}
