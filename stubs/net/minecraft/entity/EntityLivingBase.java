// Stand-in for Minecraft's living entity: health, damage with knockback, equipment, potions,
// and plain physics (motion, gravity, ground friction).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_191988_bg;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70758_at;
	private float health = 20.0F;
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	private final List<PotionEffect> effects = new ArrayList<>();

	public EntityLivingBase(World world) { super(world); }

	@Override
	protected void func_70088_a() {}
	@Override
	protected void func_70037_a(NBTTagCompound compound) { health = compound.func_74764_b("Health") ? compound.func_74760_g("Health") : health; }
	@Override
	protected void func_70014_b(NBTTagCompound compound) { compound.func_74776_a("Health", health); }

	public float func_110143_aJ() { return health; }
	public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }
	/**
	 * Fixed at 20 in this stub, where Minecraft reads the max-health attribute.
	 */
	public float func_110138_aP() { return 20.0F; }
	public void func_70691_i(float amount) { if (health > 0) func_70606_j(health + amount); }

	@Override
	public boolean func_70104_M() { return !field_70128_L; }
	@Override
	public boolean func_70067_L() { return !field_70128_L; }

	/** Damage lowers health; a hit from an entity knocks back; at 0 health the entity dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike Minecraft, no armour, resistance, shield or hurt cooldown reduces or stops the
		// damage, so each accepted call lowers health by the full amount.
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0 || func_180431_b(source)) return false;
		func_70606_j(health - amount);
		Entity by = source.func_76364_f();
		if (by != null) {
			double dx = field_70165_t - by.field_70165_t, dz = field_70161_v - by.field_70161_v;
			double d = Math.sqrt(dx * dx + dz * dz);
			if (d > 1.0E-4) func_70024_g(dx / d * 0.4, 0.1, dz / d * 0.4);
		}
		field_70170_p.noteDamage(this, source, amount);
		if (health <= 0) onDeath(source);
		return true;
	}

	protected void onDeath(DamageSource source) { func_70106_y(); }

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		field_70758_at = field_70759_as;
		effects.removeIf(e -> !e.tick());
	}

	/** One tick of movement: along the motion, then gravity, drag and ground friction. */
	public void travel() {
		if (func_184218_aH()) return;
		if (field_70122_E && field_191988_bg != 0) {
			float yaw = field_70177_z * 0.017453292F;
			field_70159_w = -Math.sin(yaw) * 0.2 * field_191988_bg;
			field_70179_y = Math.cos(yaw) * 0.2 * field_191988_bg;
		}
		double startY = field_70163_u;
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		if (!field_70122_E) {
			if (field_70163_u < startY) field_70143_R += (float) (startY - field_70163_u);
			if (!func_189652_ae()) field_70181_x -= 0.08;
			field_70181_x *= 0.98;
		} else {
			if (field_70143_R > 3) func_70097_a(DamageSource.field_76379_h, field_70143_R - 3);
			field_70143_R = 0;
			field_70159_w *= 0.5;
			field_70179_y *= 0.5;
		}
	}

	public void func_70690_d(PotionEffect effect) {
		// Minecraft merges a new effect into an existing one of the same potion; this stub drops
		// the old effect and keeps only the new one.
		effects.removeIf(e -> e.func_188419_a() == effect.func_188419_a());
		effects.add(effect);
	}

	public PotionEffect func_70660_b(Potion potion) {
		for (PotionEffect e : effects) if (e.func_188419_a() == potion) return e;
		return null;
	}


	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		ItemStack s = equipment.get(slot);
		return s == null ? ItemStack.field_190927_a : s;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
	public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }

	@Override
	public void func_181013_g(float offset) { field_70761_aq = offset; }
	@Override
	public void func_70034_d(float yaw) { field_70759_as = yaw; }
	@Override
	public float func_70079_am() { return field_70759_as; }
}
