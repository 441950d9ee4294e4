/*
 * JUnit tests that run a scripted Game through the ring's life: karma opens the offer, the offer
 * is accepted or declined, the ring is worn in extended slot 2 for the power, the power is
 * toggled, the aura flies, and the lantern data is kept through save, load and death. Each test
 * builds a new Game and feeds it console commands through run. It then reads the server player and
 * the client player side by side, so most checks also prove that a change reached the client.
 */
package gardalia.mods.greenlantern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import host.Game;
import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.abilities.AbilityToggle;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import gardalia.mods.greenlantern.ability.greenlantern.AbilityGreenLantern;
import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.client.gui.GuiRingAcceptanceOffer;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.EnumLanternCorps;

/** The offer, the ring power, the power and aura keys, the lantern data. */
public class RingTest {
	private static ILanternData data(EntityPlayer p) { return p.getCapability(ILanternData.LANTERN_DATA, null); }

	private static GreenLanternPlayerHandler gl(EntityPlayer p) { return SuperpowerHandler.getSpecificSuperpowerPlayerHandler(p, GreenLanternPlayerHandler.class); }

	@Test
	public void acceptingTheOfferGivesTheRingAndEndsTheOffer() {
		Game g = new Game();
		// One tick at karma 50 is enough to open the offer on the client; offerRules shows that 49
		// opens nothing.
		g.run("karma 50", "tick");
		assertTrue(g.h.mc.field_71462_r instanceof GuiRingAcceptanceOffer);
		g.run("button Accept", "tick");
		assertNull(g.h.mc.field_71462_r);
		// Acceptance is recorded on both sides, and the ring lands in the first slot of the server
		// inventory.
		assertTrue(data(g.h.server).isOfferAccepted(EnumLanternCorps.GREEN_LANTERN));
		assertTrue(data(g.h.client).isOfferAccepted(EnumLanternCorps.GREEN_LANTERN));
		assertSame(RegisterItems.greenlantern_ring, g.h.server.field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	public void decliningShowsTheInventoryButtonThatReopensTheOffer() {
		Game g = new Game();
		// Before any offer the inventory has no button 60, so its later appearance comes from the
		// decline alone.
		assertFalse(g.run("open inventory", "status").contains("60 \"Ring Offer\""));
		g.run("close", "karma 50", "tick", "button Decline", "tick");
		assertNull(g.h.mc.field_71462_r);
		assertTrue(data(g.h.server).isOfferedOnce(EnumLanternCorps.GREEN_LANTERN));
		// A declined offer is marked as offered once, and button 60 is then on the inventory;
		// clicking it reopens the offer, and accepting removes the button.
		assertTrue(g.run("open inventory", "status").contains("60 \"Ring Offer\""));
		g.run("button 60");
		assertTrue(g.h.mc.field_71462_r instanceof GuiRingAcceptanceOffer);
		g.run("button Accept");
		assertFalse(g.run("open inventory", "status").contains("60 \"Ring Offer\""));
	}

	@Test
	public void offerRules() {
		Game g = new Game();
		g.run("karma 49", "tick 5");
		assertNull("below HERO nothing opens", g.h.mc.field_71462_r);
		// The delivery log is cleared first, so the check below sees only what setIsKarmaMet
		// sends: one energy-data message to the client and nothing to the server.
		SimpleNetworkWrapper.delivered.clear();
		data(g.h.server).setIsKarmaMet(EnumLanternCorps.GREEN_LANTERN, true);
		assertEquals("the server only syncs to the client", "[CLIENT:MessageUpdateLanternEnergyData]", SimpleNetworkWrapper.delivered.toString());
	}

	@Test
	public void wearingTheAcceptedRingGivesThePowerAndTakingItOffRemovesIt() {
		Game g = new Game();
		// Wearing the accepted ring in extended slot 2 gives the power on both sides, and emptying
		// the slot takes it away on both.
		g.run("karma 50", "tick", "button Accept", "wear 2 spylantern:greenlantern_ring");
		assertSame(LCUSuperpowers.greenLantern, SuperpowerHandler.getSuperpower(g.h.server));
		assertSame(LCUSuperpowers.greenLantern, SuperpowerHandler.getSuperpower(g.h.client));
		g.run("wear 2 empty");
		assertNull(SuperpowerHandler.getSuperpower(g.h.server));
		assertNull(SuperpowerHandler.getSuperpower(g.h.client));
	}

	@Test
	public void ringPowerRules() {
		Game g = new Game();
		g.run("karma 50", "wear 2 spylantern:greenlantern_ring", "tick");
		// A ring put on before acceptance is removed from slot 2 and gives no power.
		assertTrue("a ring worn before acceptance is used up", g.run("status").contains("extended inventory: 0: empty, 1: empty, 2: empty"));
		assertNull(SuperpowerHandler.getSuperpower(g.h.server));
		// After acceptance, karma 10 still gives nothing; karma 50 and a tick are needed.
		g.run("button Accept", "karma 10", "wear 2 spylantern:greenlantern_ring");
		assertNull("too little karma", SuperpowerHandler.getSuperpower(g.h.server));
		g.run("wear 2 empty", "karma 50", "wear 2 spylantern:greenlantern_ring", "tick");
		assertSame(LCUSuperpowers.greenLantern, SuperpowerHandler.getSuperpower(g.h.server));
		g.run("wear 2 spylantern:oa_block", "tick");
		assertNull("another item in slot 2", SuperpowerHandler.getSuperpower(g.h.server));
		// A bare power with a plain handler stands for a power that the ring did not give, and
		// taking the ring off must leave it in place.
		Superpower other = new Superpower("other") {
			@Override
			public SuperpowerPlayerHandler getNewSuperpowerHandler(EntityPlayer player) { return new SuperpowerPlayerHandler(player, this); }
		};
		SuperpowerHandler.setSuperpower(g.h.server, other);
		g.run("wear 2 spylantern:greenlantern_ring", "wear 2 empty");
		assertSame("taking the ring off keeps another power", other, SuperpowerHandler.getSuperpower(g.h.server));
	}

	@Test
	public void powerKeyTogglesThePowerOnAndOff() {
		Game g = new Game();
		g.run(Game.RING_POWER);
		GreenLanternPlayerHandler h = gl(g.h.server);
		// RING_POWER leaves the power active, with the default projectile and weapon and with the
		// aura off; the ability toggle turns on only after the next tick.
		assertTrue(h.isSuperpowerActive && h.isDefaultProjectile && h.isDefaultWeapon && !h.isAuraActive);
		assertTrue(gl(g.h.client).isSuperpowerActive);
		g.run("tick");
		assertTrue(((AbilityToggle) Ability.getAbilityFromClass(h.getAbilities(), AbilityGreenLantern.class)).isEnabled());
		// Pressed again, SUPERPOWER_4 clears all three flags and disables the toggle.
		g.run("key SUPERPOWER_4", "tick");
		assertFalse(h.isSuperpowerActive || h.isDefaultProjectile || h.isDefaultWeapon);
		assertFalse(((AbilityToggle) Ability.getAbilityFromClass(h.getAbilities(), AbilityGreenLantern.class)).isEnabled());
	}

	@Test
	public void handlerRules() {
		Game g = new Game();
		g.run(Game.RING_POWER);
		GreenLanternPlayerHandler h = gl(g.h.server);
		// Energy stays within 0 to 100: 150 is stored as 100, and taking 130 from 100 stops at 0,
		// not -30.
		h.setLanternEnergy(150);
		assertEquals(100, h.lanternEnergy);
		h.increaseDecreaseLanternEnergy(false, 130);
		assertEquals(0, h.lanternEnergy);
		assertEquals("the update reaches the client", 0, gl(g.h.client).lanternEnergy);
		h.chosenProjectile = 2;
		h.isAuraActive = true;
		// Switching off leaves the aura flag and the chosen projectile alone, while switching back
		// on clears the aura.
		h.togglePower();
		assertTrue("switching off keeps the aura and the choice", h.isAuraActive && h.chosenProjectile == 2);
		h.togglePower();
		assertFalse("switching on clears the aura", h.isAuraActive);
		h.keyType = 1;
		// resetBoolean clears the three activity flags but leaves chosenProjectile at 2 and
		// keyType at 1.
		h.resetBoolean();
		assertFalse(h.isSuperpowerActive || h.isDefaultWeapon || h.isDefaultProjectile);
		assertEquals(2, h.chosenProjectile);
		assertEquals(1, h.keyType);
	}

	@Test
	public void auraFliesAlongTheLookAndClearsTheFall() {
		Game g = new Game();
		g.run(Game.RING_POWER);
		// Clicking the placed battery charges the energy. At xp 300 the level is still too low for
		// the aura, and 100 more xp lets SUPERPOWER_1 turn it on.
		g.run("place spylantern:greenlantern_powerbattery 2 64 0", "click 2 64 0", "xp 300", "key SUPERPOWER_1");
		assertFalse("level 4 is too low", gl(g.h.server).isAuraActive);
		g.run("xp 100", "key SUPERPOWER_1", "tp 0 70 0", "look 90 45", "press forward on", "tick");
		EntityPlayer p = g.h.client;
		// With pitch 45 and forward held for one tick, the two fields checked next both equal
		// -sqrt(0.5), about -0.7071.
		double along = -Math.sqrt(0.5);
		assertEquals(along, p.field_70159_w, 1e-6);
		assertEquals(along, p.field_70181_x, 1e-6);
		int xp = gl(g.h.server).getXP();
		g.run("press forward off", "tick");
		// After one more tick without forward, the first field falls by a factor of 1.15 to about
		// -0.6149. The value that began at the teleport height 70 now reads 70 - 0.7071 = 69.2929,
		// and the tick adds 1 xp.
		assertEquals(along / 1.15, p.field_70159_w, 1e-3);
		assertEquals(70 + along, p.field_70163_u, 1e-6);
		assertEquals("the fall is cleared", 0.0F, g.h.server.field_70143_R, 0);
		assertEquals(xp + 1, gl(g.h.server).getXP());
		// Both counters are set to 299, so the next tick is the 300th; on it the energy drops from
		// 100 to 99 on the server and then on the client.
		g.h.server.field_70173_aa = 299;
		g.h.client.field_70173_aa = 299;
		g.run("tick");
		assertEquals("energy falls on tick 300", 99, gl(g.h.server).lanternEnergy);
		assertEquals("the client shows the server's energy", 99, gl(g.h.client).lanternEnergy);
		g.run("key SUPERPOWER_1", "tick 40");
		assertTrue("aura off, the player lands", p.field_70122_E);
	}

	@Test
	public void lanternDataSurvivesSaveLoadAndDeath() {
		Game g = new Game();
		g.run(Game.RING_POWER);
		// Cooldown 42, energy 70 and weapon 1 are saved. The cooldown is then zeroed and the ring
		// removed, so only the load can bring these values and the active power back.
		data(g.h.server).setCooldown(42, false);
		gl(g.h.server).setLanternEnergy(70);
		gl(g.h.server).chosenWeapon = 1;
		g.run("save");
		data(g.h.server).setCooldown(0, false);
		g.run("wear 2 empty", "load");
		assertEquals(42, data(g.h.server).getCooldown());
		assertEquals("the client gets the server's data when the player joins", 42, data(g.h.client).getCooldown());
		assertEquals("and Lucraft's update", 70, gl(g.h.client).lanternEnergy);
		assertTrue(data(g.h.server).isOfferAccepted(EnumLanternCorps.GREEN_LANTERN));
		assertEquals(70, gl(g.h.server).lanternEnergy);
		assertEquals(1, gl(g.h.server).chosenWeapon);
		assertTrue(gl(g.h.server).isSuperpowerActive);
		EntityPlayer before = g.h.server;
		// Death replaces the server player object, yet the cooldown and the karma flag carry over
		// and reach the new client player.
		g.run("die");
		assertTrue(before != g.h.server);
		assertEquals(42, data(g.h.server).getCooldown());
		assertTrue(data(g.h.client).isKarmaMet(EnumLanternCorps.GREEN_LANTERN));
		assertEquals(42, data(g.h.client).getCooldown());
		GreenLanternPlayerHandler h = gl(g.h.server);
		// An empty tag holds no energy entry, and the handler then falls back to full energy, 100.
		h.readFromNBT(new NBTTagCompound());
		assertEquals("a saved handler without energy loads full", 100, h.lanternEnergy);
	}
}
