/*
 * Boots or resets the shared host through a Game, then checks the start log, the registry sizes,
 * the creative tabs and the guide chapters printed by console lines. The log is joined into one
 * string so each assertion can search it and print it whole on failure.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The host loads the mod and every registry gets the mod's things. */
public class StartTest {
	@Test
	public void bootRegistersEverythingAndFillsTheTabs() {
		Game g = new Game();
		String log = String.join("\n", g.h.startLog);
		assertEquals(2, ForgeRegistries.BLOCKS.getValues().size());
		// Item total is 19, which matches the 19 item models logged below.
		assertEquals(2 + 1 + 4 + 12, ForgeRegistries.ITEMS.getValues().size());
		assertTrue(log, log.contains("sound registry: 3"));
		assertTrue(log, log.contains("ability registry: 8"));
		assertTrue(log, log.contains("superpower registry: 1 [spylantern:greenLantern]"));
		assertTrue(log, log.contains("entities: 8"));
		assertTrue(log, log.contains("channel spylantern: 5 messages"));
		assertTrue(log, log.contains("capabilities: [gardalia.mods.greenlantern.capability.ILanternData]"));
		assertTrue(log, log.contains("GUI handler gardalia.mods.greenlantern.client.gui.LCUGuiHandler"));
		assertTrue(log, log.contains("event handler gardalia.mods.greenlantern.handler.LCUCommonHandler"));
		assertTrue(log, log.contains("event handler gardalia.mods.greenlantern.handler.LCUClientHandler"));
		assertTrue(log, log.contains("entity renderers: 8, item renderers: 4, extended inventory renderers: 1, item models: 19"));

		// The open command prints each tab's name, label, icon and items, which the next two
		// checks match in full.
		String creative = g.run("open creative");
		assertTrue(creative, creative.contains("tab tabGL \"Lantern Corps\" icon Green Lantern Power Battery: Green Lantern Ring, Oa Block, Green Lantern Power Battery"));
		assertTrue(creative, creative.contains("tab tabGLSuits \"Lantern Corps Suits\" icon Hal Jordan Chestpiece: Hal Jordan Mask, Hal Jordan Chestpiece"));
		// Only the mod's two tabs exist in this host, so any new tab breaks this count.
		assertEquals(2, CreativeTabs.TABS.size());
		// Each guide chapter prints as its name, title and page titles joined by bars.
		String guide = g.run("open guide");
		assertTrue(guide, guide.contains("chapter lanternSuits \"Lantern Suits\": Lantern Suits | Hal Jordan | John Stewart | Kyle Rayner"));
	}
}
