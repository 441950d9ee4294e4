/*
 * Drives the ring's constructs through a scripted Game and checks the results on the server side.
 * The checks cover the player's Green Lantern handler through gl, live entities of a kind through
 * of, inventory slots, recorded chat, sounds and events, and the text of status and tooltip.
 * charged builds the common start: a ring-powered player who has clicked a power battery and has
 * the experience for a level. holding adds picking and taking a weapon. Tick commands let
 * cooldowns and lifetimes pass between key presses.
 */
package gardalia.mods.greenlantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import host.Game;
import host.Journal;
import host.Mob;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import gardalia.mods.greenlantern.blocks.RegisterBlocks;
import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.client.gui.GuiConstructChoice;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBeam;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternDinosaur;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternFist;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternPlane;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

/** Projectiles, the choice screens, weapons, guns, zoom and tooltips, the battery. */
public class ConstructsTest {
	/**
	 * The handler is looked up on every call, so each check sees it after the latest commands.
	 */
	private static GreenLanternPlayerHandler gl(Game g) { return SuperpowerHandler.getSpecificSuperpowerPlayerHandler(g.h.server, GreenLanternPlayerHandler.class); }

	/** Ring power, charged at the battery, at the given level. */
	private static Game charged(int level) {
		Game g = new Game();
		g.run(Game.RING_POWER);
		// Sets experience to (level - 1) * 100, so charged(3) gives 200 and charged(15) gives
		// 1400.
		g.run("place spylantern:greenlantern_powerbattery 2 64 0", "click 2 64 0", "xp " + (level - 1) * 100);
		return g;
	}

	private static Game holding(int level, String chest, int weapon) {
		Game g = charged(level);
		// Sneaking with SUPERPOWER_2 opens the weapon choice, and button picks the gl_weapons
		// index. After 40 ticks, the key pressed without sneaking hands the weapon over, and slot
		// 1, where it lands, is held. The chest is set first because some weapons only show with a
		// given chest.
		g.run("armor chest " + chest, "tick", "press sneak on", "key SUPERPOWER_2", "button " + weapon, "press sneak off", "tick 40", "key SUPERPOWER_2", "hold 1");
		return g;
	}

	private static List<Entity> of(Game g, Class<?> type) {
		List<Entity> out = new ArrayList<>();
		// Entities flagged dead are left out, so a construct removed this tick no longer counts.
		for (Entity e : g.h.serverWorld.field_72996_f) if (type.isInstance(e) && !e.field_70128_L) out.add(e);
		return out;
	}

	@Test
	public void batteryFillsTheRingAndRecitesTheOath() {
		Game g = new Game();
		g.run(Game.RING_POWER);
		// Looking at yaw 90 when placing is what gives the WEST facing checked below.
		g.run("look 90 0", "place spylantern:greenlantern_powerbattery 2 64 0");
		assertEquals("used", g.run("click 2 64 0").trim());
		// One click fills the energy to 100 and sends the oath to chat as six lines.
		assertEquals(100, gl(g).lanternEnergy);
		assertEquals("In Brightest Day,", Journal.chat.get(0));
		assertEquals(6, Journal.chat.size());
		assertEquals("nothing happened", g.run("click 2 64 0").trim());
		IBlockState state = g.h.serverWorld.func_180495_p(new BlockPos(2, 64, 0));
		assertEquals(EnumFacing.WEST, state.func_177229_b(net.minecraft.block.BlockHorizontal.field_185512_D));
	}

	@Test
	public void batteryRules() {
		Game g = new Game();
		g.run("place spylantern:greenlantern_powerbattery 2 64 0", "place spylantern:oa_block 3 64 0");
		assertEquals("without the ring", "nothing happened", g.run("click 2 64 0").trim());
		assertEquals("a plain block", "nothing happened", g.run("click 3 64 0").trim());
		// Each horizontal facing must survive the trip from state to metadata and back.
		for (EnumFacing f : new EnumFacing[] {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST}) {
			IBlockState s = RegisterBlocks.greenlantern_powerbattery.func_176223_P().func_177226_a(net.minecraft.block.BlockHorizontal.field_185512_D, f);
			int meta = RegisterBlocks.greenlantern_powerbattery.func_176201_c(s);
			assertEquals(f, RegisterBlocks.greenlantern_powerbattery.func_176203_a(meta).func_177229_b(net.minecraft.block.BlockHorizontal.field_185512_D));
		}
		List<AxisAlignedBB> boxes = new ArrayList<>();
		BlockPos pos = new BlockPos(2, 64, 0);
		RegisterBlocks.greenlantern_powerbattery.func_185477_a(g.h.serverWorld.func_180495_p(pos), g.h.serverWorld, pos, new AxisAlignedBB(0, 60, -2, 5, 70, 2), boxes, null, false);
		// The battery sits at y 64, so a top of 65.3 means its last collision box reaches 1.3
		// above the block's base.
		assertEquals(65.3, boxes.get(boxes.size() - 1).field_72337_e, 1e-9);
	}

	@Test
	public void projectileKeyFiresTheChosenConstruct() {
		Game g = charged(3);
		g.run("press sneak on", "key SUPERPOWER_3");
		assertTrue(g.h.mc.field_71462_r instanceof GuiConstructChoice);
		// At level 3 only the beam passes both the level and show() checks, so the list holds one
		// button.
		assertTrue("level 3 offers the beam only", g.run("status").contains("buttons: 0 \"Ring Beam\"\n"));
		g.run("button 0", "press sneak off", "tick 200", "spawn mob 0.5 64 8");
		assertEquals(0, gl(g).chosenProjectile);
		int xp = gl(g).getXP();
		g.run("key SUPERPOWER_3");
		assertEquals(1, of(g, EntityLanternBeam.class).size());
		// One shot spends 5 energy and grants 5 experience.
		assertEquals(95, gl(g).lanternEnergy);
		assertEquals(xp + 5, gl(g).getXP());
		g.run("key SUPERPOWER_3", "tick 5");
		// A second press inside the cooldown spends nothing.
		assertEquals("cooldown", 95, gl(g).lanternEnergy);
		// From the 20 health the sword test also assumes, the beam took 7.
		assertEquals(13.0F, ((Mob) of(g, Mob.class).get(0)).func_110143_aJ(), 0);
	}

	@Test
	public void projectileKeyFiresFistPlaneAndDinosaurWithTheirChests() {
		Game g = charged(15);
		String[] chests = {"empty", "spylantern:greenlantern_haljordan_chestplate", "spylantern:greenlantern_kylerayner_chestplate"};
		Class<?>[] kinds = {EntityLanternFist.class, EntityLanternPlane.class, EntityLanternDinosaur.class};
		for (int i = 0; i < 3; i++) {
			// A tick runs after each chest change, before the choice opens. Button index i + 1
			// pairs with the chest in the same slot of the arrays.
			g.run("armor chest " + chests[i], "tick", "press sneak on", "key SUPERPOWER_3", "button " + (i + 1), "press sneak off", "tick 200", "key SUPERPOWER_3");
			assertEquals(1, of(g, kinds[i]).size());
		}
	}

	@Test
	public void projectileRules() {
		Game g = charged(3);
		g.run("press sneak on", "key SUPERPOWER_3", "button 0", "tick 200", "key SUPERPOWER_3");
		assertTrue("sneaking fires nothing", of(g, EntityLanternBeam.class).isEmpty());
		// Aiming straight up keeps the beam from hitting anything, so it lives out its full time:
		// present after 200 ticks, gone one tick later.
		g.run("press sneak off", "look 0 -90", "tick 200", "key SUPERPOWER_3", "tick 200");
		assertEquals(1, of(g, EntityLanternBeam.class).size());
		g.run("tick");
		assertTrue("a construct lives 200 ticks", of(g, EntityLanternBeam.class).isEmpty());
		gl(g).setLanternEnergy(0);
		g.run("tick 200", "key SUPERPOWER_3");
		assertTrue("no energy, no shot", of(g, EntityLanternBeam.class).isEmpty());
		// The choice is checked every tick, so an index whose show() fails falls back to 0.
		gl(g).chosenProjectile = 2;
		g.run("tick");
		assertEquals("the plane needs Hal Jordan's chest", 0, gl(g).chosenProjectile);
		g.run("armor chest spylantern:greenlantern_haljordan_chestplate", "tick");
		gl(g).chosenProjectile = 2;
		g.run("tick");
		assertEquals(2, gl(g).chosenProjectile);
		// Giving another player the power and ticking leaves this player's choice alone.
		SuperpowerHandler.setSuperpower(new EntityPlayerMP(g.h.serverWorld, UUID.randomUUID(), "Other"), LCUSuperpowers.greenLantern);
		g.run("tick");
		assertEquals("another player's power, without the chest, changes nothing", 2, gl(g).chosenProjectile);
	}

	@Test
	public void weaponKeyGivesTheChosenConstructOnce() {
		Game g = charged(5);
		g.run("key SUPERPOWER_2");
		// Slot 1 is where a given weapon lands, as checked below.
		assertTrue("no weapon chosen yet", g.h.server.field_71071_by.func_70301_a(1).func_190926_b());
		g.run("press sneak on", "key SUPERPOWER_2");
		assertTrue(g.run("status").contains("buttons: 0 \"Construct Sword\"\n"));
		g.run("button 0", "press sneak off", "tick 40", "key SUPERPOWER_2");
		// Taking the weapon costs 5 energy.
		assertSame(RegisterItems.LanternWeapons.greenlantern_sword, g.h.server.field_71071_by.func_70301_a(1).func_77973_b());
		assertEquals(95, gl(g).lanternEnergy);
		g.run("tick 40", "key SUPERPOWER_2");
		// With the sword already there, pressing again neither adds another nor spends energy.
		assertTrue("not when one is already there", g.h.server.field_71071_by.func_70301_a(2).func_190926_b());
		assertEquals(95, gl(g).lanternEnergy);
	}

	@Test
	public void constructsAreTakenAwayWhenTheyNoLongerBelong() {
		// Index 1 is the minigun here and in the minigun test; index 2 is the sniper.
		Game g = holding(10, "spylantern:greenlantern_johnstewart_chestplate", 1);
		assertSame(RegisterItems.LanternWeapons.lantern_minigun, g.h.server.func_184614_ca().func_77973_b());
		g.run("give spylantern:lantern_minigun", "tick");
		// A tick removes extra copies and any construct whose show() fails, whether held or lying
		// in the inventory.
		assertTrue("second copies go", g.h.server.field_71071_by.func_70301_a(2).func_190926_b());
		g.run("armor chest empty", "tick");
		assertTrue("show() fails without the chest", g.h.server.func_184614_ca().func_190926_b());
		g.run("armor chest spylantern:greenlantern_kylerayner_chestplate", "tick", "give spylantern:lantern_blaster", "give spylantern:lantern_blaster", "tick");
		int blasters = 0;
		for (int i = 0; i < 36; i++) if (g.h.server.field_71071_by.func_70301_a(i).func_77973_b() == RegisterItems.LanternWeapons.lantern_blaster) blasters++;
		assertEquals("a second blaster goes", 1, blasters);
		g.run("give spylantern:greenlantern_sword", "key SUPERPOWER_4", "tick");
		assertFalse(g.run("status").contains("Construct Sword"));
	}

	@Test
	public void gunsFireWhenTheirCooldownIsFull() {
		Game g = holding(10, "spylantern:greenlantern_johnstewart_chestplate", 2);
		ILanternData data = g.h.server.getCapability(ILanternData.LANTERN_DATA, null);
		// Held for 180 ticks, the counter reads 180 and is still short of full.
		g.run("spawn mob 0.5 64 10", "tick 180");
		int cooldown = data.getCooldown();
		assertEquals("one a tick while held", 180, cooldown);
		g.run("use");
		assertTrue(Journal.sounds.isEmpty());
		assertEquals("not full, not reset", cooldown, data.getCooldown());
		// After 200 more ticks, a use resets the counter to 0. Across this use and the next, only
		// one shot sounds.
		g.run("tick 200", "use");
		assertEquals(0, data.getCooldown());
		g.run("use", "tick 5");
		assertEquals("[spylantern:sniper_fire (players)]", Journal.sounds.toString());
		assertEquals("7 then 5", 8.0F, ((Mob) of(g, Mob.class).get(0)).func_110143_aJ(), 0);
		ItemStack sniper = g.h.server.func_184614_ca();
		int damage = sniper.func_77952_i();
		g.run("tick");
		assertEquals("a construct drains a tick", damage + 1, sniper.func_77952_i());
		// Damage 6000 matches the 6000 the tooltip showed as full, so the construct has nothing
		// left and is removed on the next tick.
		sniper.func_77964_b(6000);
		g.run("tick");
		assertTrue("empty constructs vanish", g.h.server.func_184614_ca().func_190926_b());
	}

	@Test
	public void minigunFiresEachUseAndDropDeletesIt() {
		Game g = holding(10, "spylantern:greenlantern_haljordan_chestplate", 1);
		// The minigun fires on each use, with no cooldown wait between them.
		g.run("use", "use");
		assertEquals(2, Journal.sounds.size());
		// Dropping deletes the construct instead of throwing it out.
		g.run("drop");
		assertTrue(g.h.server.field_71071_by.func_70301_a(1).func_190926_b());
		assertFalse("nothing drops", Journal.events.toString().contains("dropped"));
	}

	@Test
	public void swordHitsWithTheWillMaterial() {
		Game g = holding(5, "empty", 0);
		g.run("spawn mob 0.5 64 2");
		g.run("attack " + of(g, Mob.class).get(0).func_145782_y());
		// 20 health, less the player's 1, the sword's 3 and the material's 4, leaves 12.
		assertEquals(20 - (1 + 3 + 4), ((Mob) of(g, Mob.class).get(0)).func_110143_aJ(), 0);
	}

	@Test
	public void sniperZoomsAndTooltipsNameTheKey() {
		Game g = holding(10, "spylantern:greenlantern_johnstewart_chestplate", 2);
		assertTrue(g.run("tooltip").contains("Lantern Energy: 6000/6000"));
		g.run("press shift on");
		assertTrue(g.run("tooltip").contains("Ctrl + F - zoom in"));
		g.run("press ctrl on");
		// Ctrl sets keyType 0 and zooms in; seven presses bring the field of view to 0.50.
		for (int i = 0; i < 7; i++) g.run("key SUPERPOWER_2");
		assertTrue("down to 0.5", g.run("status").contains("fov 0.50"));
		EntityPlayer other = new EntityPlayer(g.h.clientWorld, UUID.randomUUID(), "Other") {};
		// A tick posted for another player must not reset this player's zoom.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, other));
		assertTrue("another player's tick keeps it", g.run("status").contains("fov 0.50"));
		assertEquals(0, gl(g).keyType);
		assertTrue(gl(g).isSpecialKeyDown);
		// Alt sets keyType 1 and zooms back out, here from 0.50 to 0.60.
		g.run("press ctrl off", "press alt on", "key SUPERPOWER_2");
		assertTrue(g.run("status").contains("fov 0.60"));
		assertEquals(1, gl(g).keyType);
		// Switching to slot 0, away from the sniper, resets the field of view to 1.00 on the next
		// tick.
		g.run("hold 0", "tick");
		assertTrue(g.run("status").contains("fov 1.00"));
	}

	@Test
	public void sneakingWithTheWeaponKeyOpensTheWeaponChoice() {
		Game g = charged(5);
		// Clicking a choice closes the screen, which is why no screen is open afterwards.
		g.run("press sneak on", "key SUPERPOWER_2", "button 0");
		assertEquals(0, gl(g).chosenWeapon);
		assertNull(g.h.mc.field_71462_r);
		// Without the chest named in the message, index 2 falls back to 0 on the next tick.
		gl(g).chosenWeapon = 2;
		g.run("tick");
		assertEquals("the sniper needs John Stewart's chest", 0, gl(g).chosenWeapon);
	}
}
