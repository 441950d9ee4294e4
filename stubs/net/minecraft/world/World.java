// Stand-in for Minecraft's world: entities, blocks by position on a flat floor whose top is
// y 64 (both sides share the blocks), explosions, sounds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
	public static final int FLOOR = 64;

	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final Map<BlockPos, IBlockState> blocks;

	public World(boolean remote, Map<BlockPos, IBlockState> blocks) {
		this.field_72995_K = remote;
		this.blocks = blocks;
	}

	public boolean func_72838_d(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity))) return false;
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}

	public EntityPlayer func_152378_a(UUID id) {
		for (Entity e : field_72996_f)
			if (e instanceof EntityPlayer && e.func_110124_au().equals(id)) return (EntityPlayer) e;
		return null;
	}

	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
		return null;
	}

	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (e != except && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(e))) out.add(e);
		return out;
	}

	/** Hurts and pushes the living entities within twice the strength; the client only shows it. */
	public void func_72876_a(Entity by, double x, double y, double z, float strength, boolean damagesTerrain) {
		host.Journal.events.add("explosion " + strength + " at " + String.format("%.1f %.1f %.1f", x, y, z) + (field_72995_K ? " (client)" : ""));
		if (field_72995_K) return;
		// Damage grows linearly with closeness, no block shields and damagesTerrain is ignored;
		// Minecraft weighs impact by exposure and can break blocks.
		double r = strength * 2.0;
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (e == by || !(e instanceof EntityLivingBase)) continue;
			double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
			double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (d > r) continue;
			double impact = 1.0 - d / r;
			e.func_70097_a(DamageSource.field_76375_l, (float) (impact * 4.0 * strength + 1.0));
			if (d > 1.0E-4) e.func_70024_g(dx / d * impact, dy / d * impact, dz / d * impact);
		}
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * An empty position gives null, where Minecraft returns air.
	 */
	public IBlockState func_180495_p(BlockPos pos) { return blocks.get(pos); }

	public boolean isSolid(double x, double y, double z) {
		if (y < FLOOR) return true;
		IBlockState s = blocks.get(new BlockPos(x, y, z));
		return s != null;
	}

	/** The highest floor or block top under the entity's feet, not above where it started. */
	public double groundBelow(Entity entity, double fromY) {
		double ground = FLOOR;
		AxisAlignedBB box = entity.func_174813_aQ();
		for (Map.Entry<BlockPos, IBlockState> b : blocks.entrySet()) {
			List<AxisAlignedBB> boxes = new ArrayList<>();
			b.getValue().func_177230_c().func_185477_a(b.getValue(), this, b.getKey(), new AxisAlignedBB(box.field_72340_a, -1000, box.field_72339_c, box.field_72336_d, 1000, box.field_72334_f), boxes, entity, false);
			for (AxisAlignedBB bb : boxes)
				if (bb.field_72337_e <= fromY + 1.0E-6 && bb.field_72337_e > ground) ground = bb.field_72337_e;
		}
		return ground;
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		// Only the name and category are recorded; position, volume and pitch are ignored.
		host.Journal.sounds.add(sound.getRegistryName() + " (" + category.name().toLowerCase() + ")");
	}

	public void noteDamage(Entity entity, DamageSource source, float amount) {
		host.Journal.events.add(entity.func_70005_c_() + " #" + entity.func_145782_y() + " took " + amount + " (" + source.type + ")");
	}
}
