// Stand-in for Minecraft's entity: position, motion, riding, synced data, capabilities, NBT.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	private static int nextId = 1;

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70138_W;
	public float field_70140_Q;
	public float field_70143_R;
	public boolean field_70145_X;
	public int field_70173_aa;
	protected EntityDataManager field_70180_af = new EntityDataManager();
	public int entityId = nextId++;
	protected UUID uuid = UUID.randomUUID();
	private boolean sneaking;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(World world) {
		this.field_70170_p = world;
		func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(NBTTagCompound compound);
	protected abstract void func_70014_b(NBTTagCompound compound);

	/**
	 * Minecraft's version also updates the previous position and pitch, fire, water and portal
	 * state. This stub only copies the yaw into the previous yaw and counts the tick.
	 */
	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70173_aa++;
	}

	public void func_70106_y() { field_70128_L = true; }
	public int func_145782_y() { return entityId; }
	public UUID func_110124_au() { return uuid; }
	/**
	 * Gives the class's simple name, where Minecraft gives a custom name or the translated entity
	 * name.
	 */
	public String func_70005_c_() { return getClass().getSimpleName(); }

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public AxisAlignedBB func_70046_E() { return null; }
	public boolean func_70104_M() { return false; }
	public boolean func_70067_L() { return false; }
	/**
	 * Always false here, where Minecraft reads a synced no-gravity flag.
	 */
	public boolean func_189652_ae() { return false; }
	public boolean func_145818_k_() { return false; }
	public boolean func_180431_b(DamageSource source) { return false; }
	public void func_70018_K() {}
	/**
	 * Always null here, where Minecraft gives the world's server.
	 */
	public MinecraftServer func_184102_h() { return null; }
	public boolean func_184191_r(Entity other) { return false; }
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public void func_145747_a(ITextComponent message) {}
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

	/** Pushes both entities apart along the axis of their larger distance. */
	public void func_70108_f(Entity other) {
		double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01) return;
		dx = dx / d * 0.05;
		dz = dz / d * 0.05;
		func_70024_g(-dx, 0, -dz);
		other.func_70024_g(dx, 0, dz);
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public Vec3d func_70040_Z() {
		float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }


	/** Moves by the offset; stops on the floor and on the tops of the world's block boxes. */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		// Unlike Minecraft, nothing blocks sideways or upward movement and there is no stepping
		// up; only the world's groundBelow ends a downward move.
		double before = field_70163_u;
		double ox = field_70165_t, oz = field_70161_v;
		field_70165_t += x;
		field_70161_v += z;
		field_70163_u += y;
		double ground = field_70145_X ? Double.NEGATIVE_INFINITY : field_70170_p.groundBelow(this, before);
		field_70122_E = field_70163_u <= ground + 1.0E-6 && y <= 0;
		if (field_70122_E) {
			field_70163_u = ground;
			field_70181_x = 0;
		}
		field_70140_Q += (float) Math.sqrt((field_70165_t - ox) * (field_70165_t - ox) + (field_70161_v - oz) * (field_70161_v - oz)) * 0.6F;
	}

	// Riding

	public List<Entity> func_184188_bt() { return passengers; }
	public Entity func_184179_bs() { return null; }
	public boolean func_184196_w(Entity e) { return passengers.contains(e); }
	public boolean func_184207_aI() { return !passengers.isEmpty(); }
	public boolean func_184218_aH() { return ridingEntity != null; }
	public Entity func_184187_bx() { return ridingEntity; }
	protected boolean func_184219_q(Entity passenger) { return passengers.isEmpty(); }

	/**
	 * Unlike Minecraft, no mount event is posted, no ride cooldown is checked and nothing stops an
	 * entity from riding its own rider.
	 */
	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == ridingEntity) return false;
		if (!vehicle.func_184219_q(this)) return false;
		if (ridingEntity != null) func_184210_p();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public void func_184226_ay() {
		for (Entity e : new ArrayList<>(passengers)) e.func_184210_p();
	}

	public void func_184232_k(Entity passenger) {
		if (func_184196_w(passenger)) passenger.func_70107_b(field_70165_t, field_70163_u + field_70131_O * 0.75, field_70161_v);
	}

	public void func_184190_l(Entity passenger) {}
	public void func_181013_g(float offset) {}
	public void func_70034_d(float yaw) {}
	public float func_70079_am() { return 0.0F; }

	// Capabilities

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		for (ICapabilityProvider p : capabilities.values())
			if (p.hasCapability(capability, facing)) return true;
		return false;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider p : capabilities.values()) {
			T t = p.getCapability(capability, facing);
			if (t != null) return t;
		}
		return null;
	}

	// Saving

	@SuppressWarnings({"unchecked", "rawtypes"})
	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		// These tag names differ from Minecraft's, which stores position, motion and rotation as
		// lists under Pos, Motion and Rotation, and the UUID as two longs.
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		nbt.func_74780_a("MotionX", field_70159_w);
		nbt.func_74780_a("MotionY", field_70181_x);
		nbt.func_74780_a("MotionZ", field_70179_y);
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		nbt.func_74778_a("UUID", uuid.toString());
		NBTTagCompound caps = new NBTTagCompound();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof ICapabilitySerializable)
				caps.func_74782_a(e.getKey().toString(), ((ICapabilitySerializable) e.getValue()).serializeNBT());
		nbt.func_74782_a("ForgeCaps", caps);
		func_70014_b(nbt);
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_70020_e(NBTTagCompound nbt) {
		func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
		field_70159_w = nbt.func_74769_h("MotionX");
		field_70181_x = nbt.func_74769_h("MotionY");
		field_70179_y = nbt.func_74769_h("MotionZ");
		field_70177_z = nbt.func_74760_g("Yaw");
		field_70125_A = nbt.func_74760_g("Pitch");
		uuid = UUID.fromString(nbt.func_74779_i("UUID"));
		NBTTagCompound caps = nbt.func_74775_l("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof ICapabilitySerializable && caps.func_74764_b(e.getKey().toString()))
				((ICapabilitySerializable) e.getValue()).deserializeNBT(caps.func_74775_l(e.getKey().toString()));
		func_70037_a(nbt);
	}

	public EntityDataManager dataManager() { return field_70180_af; }
}
