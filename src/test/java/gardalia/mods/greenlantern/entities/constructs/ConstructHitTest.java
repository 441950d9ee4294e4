/*
 * Drives the beam, fist, dinosaur, plane and bullet straight into their impact method with
 * hand-built ray-trace results, then checks health, the func_70128_L flag and journal events. The
 * hit helper picks the concrete class and result builds either an entity hit or a block or miss
 * result just under the mob. JUnit makes a new instance for each test, so each test gets a fresh
 * Game, which resets the shared host, and a fresh mob at 0.5, 64, 5 with 20 health. Within one
 * test the mob keeps its health between hits, so the expected values are running totals.
 */
package gardalia.mods.greenlantern.entities.constructs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import host.Game;
import host.Journal;
import host.Mob;
import lucraft.mods.lucraftcore.potions.PotionKnockOut;

import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

import gardalia.mods.greenlantern.items.RegisterItems;

/** What each construct and bullet does to what it hits. */
public class ConstructHitTest {
	/**
	 * Field initialisers run in order, so g must stay above mob, whose helper reads
	 * g.h.serverWorld.
	 */
	private Game g = new Game();
	private Mob mob = mob();

	private Mob mob() {
		Mob m = new Mob(g.h.serverWorld);
		m.func_70107_b(0.5, 64, 5);
		g.h.serverWorld.func_72838_d(m);
		return m;
	}

	/**
	 * Casts to the concrete class before calling func_70184_a; anything that is none of the first
	 * four falls to the bullet cast and throws ClassCastException.
	 */
	private void hit(net.minecraft.entity.projectile.EntityThrowable t, Object target) {
		if (t instanceof EntityLanternBeam) ((EntityLanternBeam) t).func_70184_a(result(target));
		else if (t instanceof EntityLanternFist) ((EntityLanternFist) t).func_70184_a(result(target));
		else if (t instanceof EntityLanternPlane) ((EntityLanternPlane) t).func_70184_a(result(target));
		else if (t instanceof EntityLanternDinosaur) ((EntityLanternDinosaur) t).func_70184_a(result(target));
		else ((EntityLanternBullet) t).func_70184_a(result(target));
	}

	private static RayTraceResult result(Object target) {
		// A Type gives a result at block 0, 63, 5, just under the mob's feet, with a null hit
		// vector; any other target must be an Entity or the cast throws.
		if (target instanceof RayTraceResult.Type) return new RayTraceResult((RayTraceResult.Type) target, null, new BlockPos(0, 63, 5));
		return new RayTraceResult((net.minecraft.entity.Entity) target);
	}

	@Test
	public void ringConstructsHurtNonPlayersAndPassPlayers() {
		EntityLanternBeam beam = new EntityLanternBeam(g.h.serverWorld, g.h.server);
		// The player is hit first and the same beam is reused, so the mob hit below also proves a
		// passed player leaves the construct live.
		hit(beam, g.h.client);
		assertFalse("players are passed by", beam.field_70128_L);
		hit(beam, mob);
		// 20 minus the beam's 7 leaves 13.
		assertEquals(13.0F, mob.func_110143_aJ(), 0);
		assertTrue(beam.field_70128_L);

		EntityLanternFist fist = new EntityLanternFist(g.h.serverWorld, g.h.server);
		// Zeroing the mob's field_70179_y first means the check below measures only what the fist
		// added.
		mob.field_70179_y = 0;
		hit(fist, mob);
		// 13 minus the fist's 2 leaves 11.
		assertEquals(11.0F, mob.func_110143_aJ(), 0);
		assertTrue("pushed along the fist's motion", mob.field_70179_y > fist.field_70179_y * 0.99);

		EntityLanternDinosaur dino = new EntityLanternDinosaur(g.h.serverWorld, g.h.server);
		hit(dino, mob);
		// 11 minus the dinosaur's 8 leaves 3.
		assertEquals(3.0F, mob.func_110143_aJ(), 0);
		assertTrue(dino.field_70128_L);
	}

	@Test
	public void planeExplodesOnEntitiesAndBlocksButNotOnMisses() {
		EntityLanternPlane plane = new EntityLanternPlane(g.h.serverWorld, g.h.server);
		// Placing the plane on the mob centres the blast on it; only an upper bound is checked
		// because blast damage varies with distance.
		plane.func_70107_b(0.5, 64, 5);
		hit(plane, mob);
		assertTrue(mob.func_110143_aJ() < 12.0F);
		assertTrue(Journal.events.toString(), Journal.events.toString().contains("explosion 2.0"));
		// Clearing the journal here lets the next check see only the second plane's events.
		Journal.events.clear();
		EntityLanternPlane second = new EntityLanternPlane(g.h.serverWorld, g.h.server);
		hit(second, RayTraceResult.Type.BLOCK);
		assertTrue(second.field_70128_L && Journal.events.toString().contains("explosion"));
		Journal.events.clear();
		EntityLanternPlane third = new EntityLanternPlane(g.h.serverWorld, g.h.server);
		hit(third, RayTraceResult.Type.MISS);
		assertTrue(third.field_70128_L);
		// A miss still sets the flag but must log no explosion at all.
		assertTrue(Journal.events.isEmpty());
	}

	@Test
	public void bulletsHurtByTheShootersHeldConstruct() {
		// The later cases overwrite inventory slot 0, so they rely on the sniper landing there and
		// slot 0 being the held slot.
		g.h.server.func_191521_c(new ItemStack(RegisterItems.LanternWeapons.lantern_sniper));
		hit(new EntityLanternBullet(g.h.serverWorld, g.h.server), mob);
		// 20 minus 7 minus 5 leaves 8.
		assertEquals("sniper 7 then 5", 8.0F, mob.func_110143_aJ(), 0);

		Mob second = mob();
		g.h.server.field_71071_by.func_70299_a(0, new ItemStack(RegisterItems.LanternWeapons.lantern_blaster));
		hit(new EntityLanternBullet(g.h.serverWorld, g.h.server), second);
		// 20 minus 3 minus 5 leaves 12.
		assertEquals("blaster 3 then 5", 12.0F, second.func_110143_aJ(), 0);
		assertEquals(4, second.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		boolean knockedOut = second.func_70660_b(PotionKnockOut.POTION) != null;
		// Up to 60 more mobs are shot; if each has a one-in-four chance of knockout, all 61 misses
		// happen about 2.4 times in a hundred million runs.
		for (int i = 0; i < 60 && !knockedOut; i++) {
			Mob m = mob();
			hit(new EntityLanternBullet(g.h.serverWorld, g.h.server), m);
			knockedOut = m.func_70660_b(PotionKnockOut.POTION) != null;
		}
		assertTrue("one in four is knocked out", knockedOut);

		Mob third = mob();
		g.h.server.field_71071_by.func_70299_a(0, new ItemStack(RegisterItems.LanternWeapons.lantern_minigun));
		hit(new EntityLanternBullet(g.h.serverWorld, g.h.server), third);
		// The push costs no health, so 20 minus 5 leaves 15.
		assertEquals("minigun a push then 5", 15.0F, third.func_110143_aJ(), 0);
	}

	@Test
	public void bulletRules() {
		EntityLanternBullet bullet = new EntityLanternBullet(g.h.serverWorld, g.h.server);
		hit(bullet, g.h.client);
		assertFalse("players are passed by", bullet.field_70128_L);
		hit(bullet, mob);
		// Nothing is held yet, so the mob keeps its full 20.
		assertEquals("an empty hand does no damage", 20.0F, mob.func_110143_aJ(), 0);
		assertTrue(bullet.field_70128_L);
		EntityLanternBullet block = new EntityLanternBullet(g.h.serverWorld, g.h.server);
		hit(block, RayTraceResult.Type.BLOCK);
		assertTrue("a block stops it", block.field_70128_L);
		assertNotNull(block.func_85052_h());
	}
}
