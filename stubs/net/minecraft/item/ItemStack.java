// Stand-in for Minecraft's item stack: an item, a count and damage.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	int damage;

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Block block) { this(Item.func_150898_a(block)); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = item == null ? 0 : count;
	}

	public Item func_77973_b() { return func_190926_b() ? Item.AIR : item; }
	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Item.AIR || count <= 0; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { if (this != field_190927_a) this.count = count; }
	public void func_190918_g(int n) { func_190920_e(count - n); }
	public void func_190917_f(int n) { func_190920_e(count + n); }
	public int func_77976_d() { return func_190926_b() ? 64 : item.getItemStackLimit(this); }
	public int func_77952_i() { return damage; }
	public void func_77964_b(int damage) { this.damage = Math.max(0, damage); }
	public int func_77958_k() { return func_190926_b() ? 0 : item.getMaxDamage(this); }
	public String func_82833_r() { return func_190926_b() ? "Air" : item.func_77653_i(this); }
	public ItemStack func_77946_l() { ItemStack s = new ItemStack(item, count); s.damage = damage; return s; }

	/** Wears the stack; past its durability it breaks and is gone. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// The entity is ignored, so unlike Minecraft a creative player still wears the stack and
		// no enchantment lowers the wear.
		if (func_190926_b() || !item.func_77645_m()) return;
		damage += amount;
		if (damage > func_77958_k()) {
			func_190918_g(1);
			damage = 0;
		}
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", func_190926_b() ? "minecraft:air" : item.getRegistryName().toString());
		// Count and Damage are written as ints here, while Minecraft stores them as a byte and a
		// short.
		nbt.func_74768_a("Count", func_190916_E());
		nbt.func_74768_a("Damage", damage);
		return nbt;
	}

	public ItemStack(NBTTagCompound nbt) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"));
		damage = nbt.func_74762_e("Damage");
	}

	@Override
	public String toString() { return func_190926_b() ? "empty" : count + "x" + item.getRegistryName(); }
}
