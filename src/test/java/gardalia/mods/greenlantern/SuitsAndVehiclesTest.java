/*
 * JUnit tests for the lantern suits and the vehicles they call, each driven through a scripted
 * Game and its console output. The helpers build a game with the ring power on, press a suit key
 * and return the ridden vehicle, and list the live vehicles of the server world. Others spawn mobs
 * beside a vehicle and cut the style tag or the armour line out of the printed status. The game in
 * use is kept in a field, so letGo can release every movement key after each test, whatever the
 * test left pressed.
 */
package gardalia.mods.greenlantern;

import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;

import host.Game;
import host.Host;
import host.Mob;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import gardalia.mods.greenlantern.entities.vehicles.EntityHalJordanBike;
import gardalia.mods.greenlantern.entities.vehicles.EntityJohnStewartJeep;
import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;
import gardalia.mods.greenlantern.lanterns.Lantern;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

/** Lantern suits, the customizer and suit ability, the vehicles. */
public class SuitsAndVehiclesTest {
	/**
	 * Registry prefix shared by the ring, the battery and the suit pieces.
	 */
	private static final String SL = "spylantern:greenlantern_";
	private Game g;

	/** Lets go of the keys, which the one Minecraft keeps across games. */
	@After
	public void letGo() {
		if (g != null) g.run("press forward off", "press back off", "press left off", "press right off", "press sneak off");
	}

	/**
	 * Stores the new game in g, which letGo reads after the test.
	 */
	private Game game() { return g = new Game(); }

	/** The status line of the armour, head to feet. */
	private static String worn(String... pieces) { return String.format("armour: head: %s, chest: %s, legs: %s, feet: %s", (Object[]) pieces); }

	/**
	 * Formats a piece as the status line prints it: p("Hal Jordan Boots", "haljordan_boots") gives
	 * Hal Jordan Boots (spylantern:greenlantern_haljordan_boots).
	 */
	private static String p(String name, String id) { return name + " (" + SL + id + ")"; }

	/** A new game with the ring power on at level 10, wearing SUIT's chest (none when null). */
	private void powered(String suit) {
		game();
		// Karma 50 and a tick open the offer. Accepting and wearing the ring in slot 2 gives the
		// power, SUPERPOWER_4 switches it on, and xp 950 reaches the level the vehicle tests need.
		g.run("karma 50", "tick", "button Accept", "wear 2 spylantern:greenlantern_ring", "key SUPERPOWER_4", "xp 950");
		// A tick follows, so the chest's effects are in place before the test reads them.
		if (suit != null) g.run("armor chest " + SL + suit + "_chestplate", "tick");
	}

	/** KEY pressed, then a tick: the vehicle the player rides. */
	private EntityKyleRaynerCar drive(String key) {
		g.run("key " + key, "tick");
		// A bike or jeep passes this cast too, so every vehicle here is handled as the car type;
		// when the player rides nothing, the result is null.
		return (EntityKyleRaynerCar) g.h.server.func_184187_bx();
	}

	private GreenLanternPlayerHandler gl() { return SuperpowerHandler.getSpecificSuperpowerPlayerHandler(g.h.server, GreenLanternPlayerHandler.class); }

	private List<EntityKyleRaynerCar> vehicles() {
		List<EntityKyleRaynerCar> out = new ArrayList<>();
		// Entities flagged dead are left out, so a broken or despawned vehicle stops counting at
		// once.
		for (Entity e : g.h.serverWorld.field_72996_f) if (e instanceof EntityKyleRaynerCar && !e.field_70128_L) out.add((EntityKyleRaynerCar) e);
		return out;
	}

	private static String[] clicks(int... ids) {
		String[] out = new String[ids.length];
		for (int i = 0; i < ids.length; i++) out[i] = "button " + ids[i];
		return out;
	}

	/**
	 * Takes the number after "spawned #" from the console output. (?s) lets .* cross line breaks,
	 * and output without that marker makes parseInt throw.
	 */
	private static int spawned(String printed) { return Integer.parseInt(printed.replaceAll("(?s).*spawned #(\\d+).*", "$1")); }

	/** A plain mob spawned where the vehicle stands. */
	private Entity mobAt(Entity vehicle) { return g.h.serverWorld.func_73045_a(spawned(g.run(String.format(Locale.ROOT, "spawn mob %.2f 64 %.2f", vehicle.field_70165_t, vehicle.field_70161_v)))); }

	/**
	 * Prints the style tag of the server player's power handler in the tag's own text form, such
	 * as {selectedMask=0, ...}.
	 */
	private String style() { return SuperpowerHandler.getSuperpowerPlayerHandler(g.h.server).getStyleNBTTag().toString(); }

	/**
	 * Keeps only the status line that begins with armour:.
	 */
	private String armour() { return g.run("status").replaceAll("(?s).*\n(armour: [^\n]*).*", "$1"); }

	@Test
	public void suitChestSwitchesAdvancedConstructsAndPiecesAreNamed() {
		powered(null);
		g.run("tick");
		// Without a suit chest neither construct flag is set; a Hal Jordan chest sets both, and
		// taking it off clears them again.
		assertFalse(gl().isProjectile || gl().isWeapon);
		g.run("armor chest " + SL + "haljordan_chestplate", "tick");
		assertTrue(gl().isProjectile && gl().isWeapon);
		g.run("armor chest empty", "tick");
		assertFalse(gl().isProjectile || gl().isWeapon);
		// Pieces of three different suits can be mixed, and each keeps its own lantern's name.
		g.run("armor head " + SL + "johnstewart_helmet", "armor chest " + SL + "haljordan_chestplate", "armor legs " + SL + "kylerayner_legs", "armor feet " + SL + "johnstewart_boots");
		assertEquals(worn(p("John Stewart Mask", "johnstewart_helmet"), p("Hal Jordan Chestpiece", "haljordan_chestplate"), p("Kyle Rayner Leggings", "kylerayner_legs"),
				p("John Stewart Boots", "johnstewart_boots")), armour());
	}

	@Test
	public void customizerSavesTheStyleAndTheSuitAbilityPutsItOn() {
		powered(null);
		// Each slot has a pair of buttons, odd for next and even for previous. Here 3,3 takes the
		// mask from 0 to 2 and 5 takes the chest to 1; 7 then 8 leaves the legs at 0, and 9,9 then
		// 10 leaves the boots at 1.
		String out = g.run("open customizer", "button 3", "button 3", "button 5", "button 7", "button 8", "button 9", "button 9", "button 10", "button Save", "close");
		assertFalse(out, out.contains("button"));
		assertEquals("{selectedMask=2, selectedChest=1, selectedLegs=0, selectedBoots=1}", style());
		// The indices follow the lantern order Hal Jordan, John Stewart, Kyle Rayner, so mask 2,
		// chest 1, legs 0 and boots 1 put on Kyle's mask, John's chest, Hal's leggings and John's
		// boots.
		g.run("key SUPERPOWER_5");
		assertEquals(worn(p("Kyle Rayner Mask", "kylerayner_helmet"), p("John Stewart Chestpiece", "johnstewart_chestplate"), p("Hal Jordan Leggings", "haljordan_legs"),
				p("John Stewart Boots", "johnstewart_boots")), armour());
	}

	@Test
	public void suitsCallTheirVehicleWhichDrivesSteersAndSeats() {
		// Each row holds a suit, the key that calls its vehicle and the expected entity type; the
		// car and the bike use ARMOR_1, the jeep ARMOR_2.
		String[][] cases = {{"kylerayner", "ARMOR_1", "spylantern:kyle_rayner_car"}, {"johnstewart", "ARMOR_2", "spylantern:john_stewart_jeep"}, {"haljordan", "ARMOR_1", "spylantern:hal_jordan_bike"}};
		EntityKyleRaynerCar v = null;
		for (String[] c : cases) {
			// powered starts a new game for each row, so only the last vehicle, the bike, is left
			// for the driving checks below.
			powered(c[0]);
			g.run("look 90 0");
			v = drive(c[1]);
			assertEquals(c[2], Host.entityType(v));
			assertEquals(Host.PLAYER_ID, v.func_184753_b());
			assertSame(g.h.server, v.getOwner());
			// The client copy must be of the same class and must be what the client player rides.
			Entity twin = g.h.clientTwin(v);
			assertSame(v.getClass(), twin.getClass());
			assertSame(twin, g.h.client.func_184187_bx());
		}
		double x = v.field_70165_t, z = v.field_70161_v;
		// At yaw 90, ten ticks of forward move the bike more than one block toward negative x,
		// while z and the yaw stay put.
		g.run("press forward on", "tick 10");
		assertTrue(v.field_70165_t < x - 1.0);
		assertEquals(z, v.field_70161_v, 1.0E-4);
		assertEquals(90.0F, v.field_70177_z, 1.0E-4F);
		Entity hit = mobAt(v);
		g.run("tick");
		// A mob placed where the bike stands is pushed, and its checked x value goes below -1.
		assertTrue("driving straight along x still pushes", hit.field_70159_w < -1.0);
		g.run("press forward off", "press right on", "tick 2");
		// After the first two ticks of right held, steering grows by exactly 1 per tick and stops
		// at 20, however long the key stays down.
		float r = v.rotation;
		g.run("tick 3");
		assertEquals(r + 3, v.rotation, 0.0F);
		g.run("tick 30");
		assertEquals(20.0F, v.rotation, 0.0F);
		int id = v.func_145782_y();
		// Interacting while sneaking leaves the seat empty; the same interaction without sneak
		// seats the player again.
		g.run("press right off", "press sneak on", "interact " + id);
		assertFalse(g.h.server.func_184218_aH());
		assertTrue(v.func_184188_bt().isEmpty());
		g.run("press sneak off", "interact " + id);
		assertSame(v, g.h.server.func_184187_bx());
	}

	@Test
	public void lanternNamesSuffixesAndTheChestAloneCountAsWorn() {
		game();
		Lantern hal = Lantern.greenLanternHalJordan, john = Lantern.greenLanternJohnStewart, kyle = Lantern.greenLanternKyleRayner;
		// The lantern list runs Hal Jordan, John Stewart, Kyle Rayner, the same order that the
		// customizer indices use.
		assertEquals(Arrays.asList(hal, john, kyle), Lantern.green_lanterns);
		assertEquals("John Stewart Leggings", john.getDisplayNameForItem(john.legs, new ItemStack(john.legs), LEGS));
		assertEquals("Kyle Rayner Mask", kyle.getDisplayNameForItem(kyle.mask, new ItemStack(kyle.mask), HEAD));
		// Only the chest decides: John's chest alone counts as his suit, while Hal's head, legs
		// and feet without his chest do not.
		g.run("armor chest " + SL + "johnstewart_chestplate");
		assertTrue(john.hasArmorOn(g.h.server));
		assertFalse(hal.hasArmorOn(g.h.server));
		g.run("armor head " + SL + "haljordan_helmet", "armor legs " + SL + "haljordan_legs", "armor feet " + SL + "haljordan_boots");
		assertFalse(hal.hasArmorOn(g.h.server));
		assertTrue(john.hasArmorOn(g.h.server));
		g.run("armor chest empty");
		assertFalse(john.hasArmorOn(g.h.server));
	}

	@Test
	public void customizerNextStopsAtTheLastSuitAndPreviousAtTheFirst() {
		powered(null);
		g.run("open customizer");
		// Previous on every slot at the first suit keeps all of them at 0, and three nexts from 0
		// stop at 2, the last of the three suits.
		String out = g.run(clicks(4, 6, 8, 10, 1));
		assertEquals("{selectedMask=0, selectedChest=0, selectedLegs=0, selectedBoots=0}", style());
		out += g.run(clicks(3, 3, 3, 5, 5, 5, 7, 7, 7, 9, 9, 9, 1));
		assertFalse(out, out.contains("button"));
		assertEquals("{selectedMask=2, selectedChest=2, selectedLegs=2, selectedBoots=2}", style());
		// The rendered preview names the suit now chosen.
		String frame = g.run("render");
		assertTrue(frame, frame.contains("Kyle Rayner"));
		// Reopening the customizer and pressing 4 steps the mask back from 2 to 1, and Save stores
		// it.
		g.run("close", "tick", "open customizer", "button 4", "button Save");
		assertEquals("{selectedMask=1, selectedChest=2, selectedLegs=2, selectedBoots=2}", style());
	}

	@Test
	public void suitAbilityNeedsAFreeSlotAndNoLanternPiece() {
		powered(null);
		// With all four armour slots taken by non-suit items, the ability does nothing.
		g.run("armor head spylantern:greenlantern_ring", "armor chest spylantern:greenlantern_powerbattery", "armor legs spylantern:oa_block", "armor feet spylantern:oa_block", "key SUPERPOWER_5");
		assertEquals(worn(p("Green Lantern Ring", "ring"), p("Green Lantern Power Battery", "powerbattery"), "Oa Block (spylantern:oa_block)", "Oa Block (spylantern:oa_block)"), armour());
		// Freeing only the feet slot is enough. The whole default suit, index 0 for Hal Jordan,
		// goes on, and the head, chest and legs items move to inventory slots 1 to 3.
		g.run("armor feet empty", "key SUPERPOWER_5");
		assertEquals(worn(p("Hal Jordan Mask", "haljordan_helmet"), p("Hal Jordan Chestpiece", "haljordan_chestplate"), p("Hal Jordan Leggings", "haljordan_legs"),
				p("Hal Jordan Boots", "haljordan_boots")), armour());
		assertTrue("what was worn goes back to the inventory", g.run("status").contains("1: Green Lantern Ring (spylantern:greenlantern_ring), 2: Green Lantern Power Battery (spylantern:greenlantern_powerbattery), 3: Oa Block (spylantern:oa_block)\n"));
		// While a suit boot is still worn, pressing again leaves the three emptied slots empty.
		g.run("armor head empty", "armor chest empty", "armor legs empty", "key SUPERPOWER_5");
		assertEquals(worn("empty", "empty", "empty", p("Hal Jordan Boots", "haljordan_boots")), armour());
	}

	@Test
	public void vehicleAbilityIsNotOfferedWhileTheOwnVehicleExists() {
		powered("haljordan");
		EntityKyleRaynerCar bike = drive("ARMOR_1");
		// Pressing ARMOR_1 while the bike exists calls no second vehicle, whether the player is
		// mounted or has just dismounted.
		g.run("key ARMOR_1", "tick", "press sneak on", "interact " + bike.func_145782_y(), "press sneak off", "key ARMOR_1", "tick");
		assertEquals(Arrays.asList(bike), vehicles());
		assertFalse(g.h.server.func_184218_aH());
		// A fall hit of 5 counts tenfold, 50, which is past the 40 limit and breaks the bike; the
		// next press then calls a new vehicle and seats the player on it.
		bike.func_70097_a(DamageSource.field_76379_h, 5.0F);
		g.run("tick", "key ARMOR_1");
		assertEquals(1, vehicles().size());
		assertTrue(vehicles().get(0) != bike && g.h.server.func_184187_bx() == vehicles().get(0));
	}

	@Test
	public void controlCarSettlesSpeedEasesSteeringBackAndForgetsInputsWithoutDriver() {
		powered("kylerayner");
		EntityKyleRaynerCar car = drive("ARMOR_1");
		g.run("press forward on", "tick 100");
		double z = car.field_70161_v;
		g.run("tick");
		// After 100 ticks of forward the speed has settled at 0.9 per tick along z, and the wheel
		// spin reads 0.09, a tenth of it.
		assertEquals(0.9, car.field_70161_v - z, 0.001);
		assertEquals(0.9, car.field_70179_y, 0.001);
		assertEquals(0.09F, car.wheelRotation, 1.0E-6F);
		g.run("press forward off", "press left on", "tick 30", "press right on", "tick 3");
		// Thirty ticks of left reach the -20 limit, and adding right for three ticks leaves it
		// there.
		assertEquals(-20.0F, car.rotation, 0.0F);
		g.run("press left off", "press right off", "tick 2");
		// Once both keys are released, steering eases back by 1 per tick and ends at 0.
		float r = car.rotation;
		g.run("tick 5");
		assertEquals(r + 5, car.rotation, 0.0F);
		g.run("tick 30");
		assertEquals(0.0F, car.rotation, 0.0F);
		// Sneak-interact takes the driver out while forward and back are held. Within three ticks
		// the car drops all four inputs and no longer moves.
		g.run("press forward on", "press back on", "tick 2", "press sneak on", "interact " + car.func_145782_y());
		assertTrue(car.forwardInputDown && car.backInputDown);
		double x = car.field_70165_t;
		z = car.field_70161_v;
		g.run("tick 3");
		assertFalse(car.forwardInputDown || car.backInputDown || car.leftInputDown || car.rightInputDown);
		assertEquals(x, car.field_70165_t, 0.0);
		assertEquals(z, car.field_70161_v, 0.0);
	}

	@Test
	public void hitsAddTenfoldDamageThatDecaysAndBreaksPastForty() {
		powered("haljordan");
		EntityKyleRaynerCar bike = drive("ARMOR_1");
		int id = bike.func_145782_y();
		g.run("attack " + id);
		// Each hit adds ten times its amount. Damage then falls by 1 per tick and stops at 0, so
		// 10 becomes 7 after three ticks.
		assertEquals(10.0F, bike.getDamage(), 0.0F);
		g.run("tick 3");
		assertEquals(7.0F, bike.getDamage(), 0.0F);
		g.run("tick 10");
		assertEquals(0.0F, bike.getDamage(), 0.0F);
		EntityKyleRaynerCar twin = (EntityKyleRaynerCar) g.h.clientTwin(bike);
		// On the client copy the hit reports true but adds no damage.
		assertTrue(twin.func_70097_a(DamageSource.field_76379_h, 5.0F));
		assertEquals(0.0F, twin.getDamage(), 0.0F);
		// Two falls of 2 give 2 x 10 + 2 x 10 = 40, which does not break the bike; the next attack
		// pushes it past 40, and it breaks and unseats the rider.
		bike.func_70097_a(DamageSource.field_76379_h, 2.0F);
		bike.func_70097_a(DamageSource.field_76379_h, 2.0F);
		assertEquals(40.0F, bike.getDamage(), 0.0F);
		assertFalse(bike.field_70128_L);
		g.run("attack " + id);
		assertTrue(bike.field_70128_L);
		assertFalse(g.h.server.func_184218_aH());
		g.run("tick");
		assertTrue(vehicles().isEmpty());
		// A tick later the client copy is dead as well and gone from the client world.
		assertTrue(twin.field_70128_L && !g.h.clientWorld.field_72996_f.contains(twin));
	}

	@Test
	public void bikeSeatsOneRiderCarAndJeepTwo() {
		game();
		String[] names = {"hal_jordan_bike", "kyle_rayner_car", "john_stewart_jeep"};
		int[] seats = {1, 2, 2};
		for (int i = 0; i < names.length; i++) {
			// The vehicles spawn at x 10, 30 and 50, 20 blocks apart.
			Entity v = g.h.serverWorld.func_73045_a(spawned(g.run("spawn spylantern:" + names[i] + " " + (20 * i + 10) + " 64 10")));
			g.run("interact " + v.func_145782_y());
			assertSame(v, g.h.server.func_184187_bx());
			int riders = 1;
			// The player takes one seat and three mobs try for the rest; the total is 1 for the
			// bike and 2 for the car and the jeep.
			for (int m = 0; m < 3; m++) if (new Mob(g.h.serverWorld).func_184220_m(v)) riders++;
			assertEquals(names[i], seats[i], riders);
		}
	}

	@Test
	public void mobsBoardOnlyAStationaryVehicleAPlayerDrives() {
		powered("kylerayner");
		Entity empty = g.h.serverWorld.func_73045_a(spawned(g.run("spawn spylantern:kyle_rayner_car 30 64 30")));
		Entity idle = g.h.serverWorld.func_73045_a(spawned(g.run("spawn mob 30 64 30")));
		g.run("look 45 0");
		EntityKyleRaynerCar car = drive("ARMOR_1");
		Entity mob = mobAt(car);
		g.run("tick");
		// A mob beside an empty car stays on foot, while the mob at the standing car a player
		// drives boards it and sits behind the player.
		assertFalse(idle.func_184218_aH());
		assertTrue(empty.func_184188_bt().isEmpty());
		assertSame(car, mob.func_184187_bx());
		assertEquals(Arrays.asList(g.h.server, mob), car.func_184188_bt());
		g.run("press forward on", "tick 20");
		// A moving car boards nobody: the mob it meets is pushed harder than 1 on both checked
		// axes, since the car heads at yaw 45.
		assertTrue(car.isMoving());
		Entity hit = mobAt(car);
		g.run("tick");
		assertFalse(hit.func_184218_aH());
		assertTrue(Math.abs(hit.field_70159_w) > 1.0 && Math.abs(hit.field_70179_y) > 1.0);
	}

	@Test
	public void aSecondVehicleOfOneOwnerGoesOnATickThatIsAMultipleOf200() {
		powered("kylerayner");
		EntityKyleRaynerCar car = drive("ARMOR_1");
		g.run("tick 49", "armor chest " + SL + "haljordan_chestplate", "tick");
		EntityKyleRaynerCar bike = drive("ARMOR_1");
		assertTrue(bike instanceof EntityHalJordanBike);
		// The car's counter reads 52 when the bike is called, and 148 more ticks take it to 200;
		// the car goes at that point because its owner now has a second vehicle.
		assertEquals(52, car.field_70173_aa);
		g.run("tick 147");
		assertEquals(Arrays.asList(car, bike), vehicles());
		g.run("tick");
		assertEquals(200, car.field_70173_aa);
		assertEquals(Arrays.asList(bike), vehicles());
		g.run("tick 51");
		// The bike reaches 200 too but stays, since it is the owner's only vehicle left.
		assertEquals(200, bike.field_70173_aa);
		assertEquals(Arrays.asList(bike), vehicles());
		List<EntityKyleRaynerCar> others = new ArrayList<>();
		for (String at : new String[] {"30 64 30", "40 64 40"}) {
			others.add((EntityKyleRaynerCar) g.h.serverWorld.func_73045_a(spawned(g.run("spawn spylantern:kyle_rayner_car " + at))));
			// Owners with random ids are not in the game, and their cars still stand after 200
			// ticks.
			others.get(others.size() - 1).setOwnerId(UUID.randomUUID());
		}
		g.run("tick 200");
		assertEquals("cars of two offline owners stay", Arrays.asList(bike, others.get(0), others.get(1)), vehicles());
	}

	@Test
	public void saveAndLoadKeepOwnerSteeringAndInputsAndNoOwnerStaysNone() {
		powered("johnstewart");
		EntityKyleRaynerCar jeep = drive("ARMOR_2");
		int id = spawned(g.run("spawn spylantern:kyle_rayner_car 40 64 40"));
		g.run("press forward on", "press left on", "tick 5");
		float rotation = jeep.rotation;
		assertTrue(rotation < 0 && jeep.wheelRotation > 0);
		// After save and load the jeep is a new object that keeps the same owner id, owner,
		// steering, wheel spin and held inputs.
		assertTrue(g.run("save", "load").contains("loaded"));
		EntityJohnStewartJeep loaded = null;
		for (EntityKyleRaynerCar v : vehicles()) if (v instanceof EntityJohnStewartJeep) loaded = (EntityJohnStewartJeep) v;
		assertTrue(loaded != null && loaded != jeep);
		assertEquals(Host.PLAYER_ID, loaded.func_184753_b());
		assertSame(g.h.server, loaded.getOwner());
		assertEquals(rotation, loaded.rotation, 0.0F);
		assertEquals(jeep.wheelRotation, loaded.wheelRotation, 0.0F);
		assertTrue(loaded.forwardInputDown && loaded.leftInputDown && !loaded.rightInputDown && !loaded.backInputDown);
		// The car spawned without an owner loads with a null owner id and no owner.
		EntityKyleRaynerCar car = (EntityKyleRaynerCar) g.h.serverWorld.func_73045_a(id);
		assertNull(car.func_184753_b());
		assertNull(car.getOwner());
	}
}
