/*
 * JUnit tests of client drawing, read from the text frame that the console's render command
 * prints. Most tests start through ring, which replays RING to accept the offer and turn the power
 * on, then adds any further commands, such as CHARGE to fill the energy. Each test then searches
 * the frame for the lines its renderers write. ChestSpy is registered once on the Forge event bus
 * and records the chest item each time a player model is posed, so the customizer test can count
 * the poses in one frame.
 */
package gardalia.mods.greenlantern.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

import host.Game;
import lucraft.mods.lucraftcore.events.RenderModelEvent;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.client.model.vehicles.ModelKyleRaynerCar;
import gardalia.mods.greenlantern.client.render.vehicle.RenderKyleRaynerCar;
import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;
import gardalia.mods.greenlantern.util.LCURenderHelper;

/** Client drawing, seen through the frames the console's `render` prints. */
public class DrawingTest {
	private static final String[] RING = {"karma 50", "tick", "button Accept", "wear 2 spylantern:greenlantern_ring", "key SUPERPOWER_4"};
	/**
	 * Places a power battery and clicks it; after this the energy bar reads 100%.
	 */
	private static final String[] CHARGE = {"place spylantern:greenlantern_powerbattery 2 64 0", "click 2 64 0"};

	private static Game ring(String... more) {
		Game g = new Game();
		g.run(RING);
		g.run(more);
		return g;
	}

	@Test
	public void ringPowerFrameDrawsHudRingAndAbilityIcons() {
		Game g = ring(CHARGE);
		String f = g.run("render");
		// With the power on and charged, the frame holds the 8x107 HUD frame, the 100% label, the
		// ring's slot renderer and the ring ability icon, and nothing marked MISSING.
		assertTrue(f, f.contains("texture spylantern:textures/gui/hud.png\n  rect 8x107 at "));
		assertTrue(f, f.contains("text \"100%\" #00FF00"));
		assertTrue(f, f.contains("extended inventory renderer ItemRendererLanternRing for spylantern:greenlantern_ring"));
		assertTrue(f, f.contains("ability AbilityGreenLantern\n  texture spylantern:textures/gui/ability_icons.png\n  rect 16x16 uv 0,0"));
		assertFalse(f, f.contains("MISSING"));
	}

	@Test
	public void energyBarNeedsThePowerAndFollowsTheEnergy() {
		Game g = new Game();
		// Wearing the ring without the accepted power draws neither the bar nor a percent label.
		String none = g.run("wear 2 spylantern:greenlantern_ring", "render");
		assertFalse(none, none.contains("rect 8x107"));
		assertFalse(none, none.contains("%\""));
		g = ring();
		String empty = g.run("render");
		// The bar is 2 wide and as tall as the energy percent: height 0 at 0% and 100 at 100%.
		assertTrue(empty, empty.contains("rect 2x0 at 415,17 uv 9,0\n  text \"0%\" #00FF00"));
		String full = g.run(CHARGE[0], CHARGE[1], "render");
		assertTrue(full, full.contains("rect 2x100 at 415,17 uv 9,0\n  text \"100%\" #00FF00"));
	}

	@Test
	public void cooldownFillFollowsTheHeldSnipersCooldown() {
		Game g = ring(CHARGE);
		// With John Stewart's chest, sneak plus SUPERPOWER_2 opens the weapon choice and button 2
		// picks the sniper; the weapon is then called and held for 20 ticks of cooldown.
		g.run("xp 400", "armor chest spylantern:greenlantern_johnstewart_chestplate", "tick", "press sneak on", "key SUPERPOWER_2", "button 2",
				"press sneak off", "tick 40", "key SUPERPOWER_2", "hold 1", "tick 20");
		String f = g.run("render");
		int cooldown = g.h.client.getCapability(ILanternData.LANTERN_DATA, null).getCooldown();
		// The inner bar's height is the cooldown scaled to 27 out of 200, and the test only
		// requires a partial fill, strictly between 0 and 27.
		int fill = LCURenderHelper.getProgressLength(cooldown, 200, 27);
		assertTrue("cooldown " + cooldown, fill > 0 && fill < 27);
		assertTrue(f, f.contains("rect 6x31 at 406,30 uv 122,0\n  rect 2x" + fill + " at 408,32 uv 120,0"));
		assertTrue(f, f.contains("ability AbilityWeapons\n  texture spylantern:textures/items/constructs/lantern_sniper.png"));
		// Holding another slot removes the cooldown frame.
		String unheld = g.run("hold 0", "render");
		assertFalse(unheld, unheld.contains("rect 6x31"));
	}

	@Test
	public void progressLengthArithmetic() {
		// The expected lengths match value x length / max with the fraction dropped: 30 x 80 / 120
		// = 20, and 100 x 27 / 200 = 13.5 gives 13. With max 0, a value of 0 gives 0 and a value
		// of 5 gives Integer.MAX_VALUE.
		assertEquals(20, LCURenderHelper.getProgressLength(30, 120, 80));
		assertEquals(13, LCURenderHelper.getProgressLength(100, 200, 27));
		assertEquals(27, LCURenderHelper.getProgressLength(200, 200, 27));
		assertEquals(0, LCURenderHelper.getProgressLength(0, 0, 27));
		assertEquals(Integer.MAX_VALUE, LCURenderHelper.getProgressLength(5, 0, 27));
	}

	@Test
	public void flightPoseNeedsAuraAirAndForwardAndAuraOverlayFollowsTheAura() {
		String aura = "model ModelPlayer rgba(0.00,1.00,0.00,0.25)";
		Game g = ring(CHARGE);
		// Forward in the air without the aura leaves the body upright and draws no aura overlay.
		String noAura = g.run("xp 400", "tp 0 70 0", "press forward on", "render");
		assertTrue(noAura, noAura.contains("pose body 0.00 at y 0.0"));
		assertFalse(noAura, noAura.contains(aura));
		String flying = g.run("key SUPERPOWER_1", "tp 0 70 0", "render");
		// With the aura on, in the air and moving forward, the body, right arm and right leg turn
		// by 1.57, about pi/2, and the aura is drawn as a quarter-transparent green model.
		assertTrue(flying, flying.contains("pose body 1.57 at y 2.0, right arm 1.57 at z 2.0, right leg 1.57 at z 12.0"));
		assertTrue(flying, flying.contains("superpower renderer GreenLanternPlayerRenderer\n  texture spylantern:textures/entity/aura_steve.png\n  " + aura + "\n  " + aura + " angles 1.57 0.00 0.00 x5"));
		// Releasing forward restores the upright pose, and so does landing with forward held; the
		// aura overlay stays for as long as the aura is on.
		String hovering = g.run("press forward off", "render");
		assertTrue(hovering, hovering.contains("pose body 0.00 at y 0.0"));
		String ground = g.run("tp 0 64 0", "tick 5", "press forward on", "render");
		assertTrue(g.h.client.field_70122_E);
		assertTrue(ground, ground.contains("pose body 0.00 at y 0.0"));
		assertTrue(ground, ground.contains(aura));
		String off = g.run("key SUPERPOWER_1", "render");
		assertFalse(off, off.contains(aura));
	}

	@Test
	public void carWheelsSteerWithTheCarAndTheSteeringWheelTurnsBack() {
		Game g = ring(CHARGE);
		g.run("xp 950", "armor chest spylantern:greenlantern_kylerayner_chestplate", "tick", "key ARMOR_1", "tick",
				"press forward on", "press right on", "tick 5");
		String f = g.run("render");
		EntityKyleRaynerCar car = null;
		for (Entity e : g.h.clientWorld.field_72996_f) if (e instanceof EntityKyleRaynerCar) car = (EntityKyleRaynerCar) e;
		assertNotNull(f, car);
		assertTrue(f, f.contains("renderer RenderKyleRaynerCar") && f.contains("texture spylantern:textures/models/steering_wheel.png"));
		assertTrue("rotation " + car.rotation, car.rotation > 0);
		String part = "model ModelKyleRaynerCar rgba(1.00,1.00,1.00,1.00) angles ";
		// The back-reference \1 makes the front and back wheels share one spin angle. The front
		// wheels also turn by rotation / 20, so a steering of 5 would print 0.25, while the back
		// wheels print 0.00.
		String wheels = Pattern.quote(part) + "(\\d\\S*) " + String.format("%.2f", car.rotation / 20F) + " 0.00 x10\n  " + Pattern.quote(part) + "\\1 0.00 0.00 x10";
		assertTrue("front wheels spin and turn, back ones spin: " + f, Pattern.compile(wheels).matcher(f).find());
		// The steering wheel turns the other way, by -rotation / 20, in half-transparent green.
		assertTrue(f, f.contains(String.format("model ModelSteeringWheel rgba(0.00,1.00,0.00,0.50) angles 0.00 0.00 %.2f", -car.rotation / 20F)));
		ModelKyleRaynerCar model = RenderKyleRaynerCar.CAR;
		String back = g.run("press forward off", "press back on", "tick 2", "render");
		// Rendering again reuses the one static car model.
		assertSame("the model is built once", model, RenderKyleRaynerCar.CAR);
		assertTrue("wheelRotation " + car.wheelRotation, car.wheelRotation < 0);
		// Reversing makes the wheel spin negative, so a wheel line's angles begin with a minus
		// sign.
		assertTrue("the wheels spin back: " + back, back.contains(part + "-"));
	}

	@Test
	public void offerScreenDrawsGreenBackdropAndPowerIcon() {
		Game g = new Game();
		String f = g.run("karma 50", "tick", "render");
		// The offer screen fills the whole 427x240 frame with half-transparent green and draws the
		// 32x32 power icon.
		assertTrue(f, f.contains("screen GuiRingAcceptanceOffer\n  fill 427x240 rgba(0.00,1.00,0.00,0.50)"));
		assertTrue(f, f.contains("texture spylantern:textures/gui/superpower_lanterns.png\n  rect 32x32 uv 0,0"));
	}

	/** Notes the chest piece the player wears whenever the player model is posed. */
	public static class ChestSpy {
		/**
		 * Static, so one instance is registered and reused across tests and games.
		 */
		static ChestSpy spy;
		/**
		 * Registry names in pose order; the test clears the list before the frame it counts.
		 */
		final List<String> chests = new ArrayList<>();

		@SubscribeEvent
		public void pose(RenderModelEvent.SetRotationAngels e) {
			// Only players are recorded; other posed models are ignored.
			if (e.getEntity() instanceof EntityPlayer)
				chests.add(String.valueOf(((EntityPlayer) e.getEntity()).func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().getRegistryName()));
		}
	}

	@Test
	public void customizerPreviewWearsTheStyleAndGivesTheRealArmourBack() {
		// Registers the spy on first use only, since the static event bus outlives each game.
		if (ChestSpy.spy == null) MinecraftForge.EVENT_BUS.register(ChestSpy.spy = new ChestSpy());
		Game g = ring(CHARGE);
		// Kyle Rayner's chest is worn, button 0 in the weapon choice gives the construct the sword
		// renderer draws, and button 5 in the customizer steps the chest preview to John Stewart.
		g.run("xp 400", "armor chest spylantern:greenlantern_kylerayner_chestplate", "tick", "press sneak on", "key SUPERPOWER_2", "button 0",
				"press sneak off", "tick 40", "key SUPERPOWER_2", "hold 1", "open customizer", "button 5");
		EntityPlayer p = g.h.client;
		ItemStack chest = p.func_184582_a(EntityEquipmentSlot.CHEST), head = p.func_184582_a(EntityEquipmentSlot.HEAD), held = p.func_184614_ca();
		assertFalse(held.func_190926_b());
		ChestSpy.spy.chests.clear();
		String f = g.run("render");
		assertTrue(f, f.contains("text \"John Stewart\""));
		// One render poses the player twice: first with the real Kyle Rayner chest, then for the
		// preview with the chosen John Stewart chest, while the held item is drawn only once.
		assertEquals(ChestSpy.spy.chests.toString(), 2, ChestSpy.spy.chests.size());
		assertEquals("spylantern:greenlantern_kylerayner_chestplate", ChestSpy.spy.chests.get(0));
		assertEquals("spylantern:greenlantern_johnstewart_chestplate", ChestSpy.spy.chests.get(1));
		assertEquals(f, 1, f.split("item renderer ItemRendererSword", -1).length - 1);
		// The very same stacks are back in the chest, head and hand slots after the frame.
		assertSame(chest, p.func_184582_a(EntityEquipmentSlot.CHEST));
		assertSame(head, p.func_184582_a(EntityEquipmentSlot.HEAD));
		assertSame(held, p.func_184614_ca());
	}

	@Test
	public void beamIsDrawnAsALineFromItsThrower() {
		Game g = ring(CHARGE);
		// With xp 200, button 0 picks the projectile; after 200 ticks SUPERPOWER_3 fires a beam,
		// which is drawn as a two-vertex green line.
		g.run("xp 200", "press sneak on", "key SUPERPOWER_3", "button 0", "press sneak off", "tick 200", "key SUPERPOWER_3", "tick");
		String f = g.run("render");
		assertTrue(f, f.contains("renderer RenderLanternBeam for EntityLanternBeam"));
		assertTrue(f, f.contains("line of 2 vertices position rgba(0.00,1.00,0.00,1.00)"));
		assertTrue(f, f.contains("ability AbilityProjectiles\n  texture spylantern:textures/gui/projectile_icons.png\n  rect 16x16 uv 0,0"));
	}
}
