/*
 * Registers the Green Lantern superpower when Forge fires the Superpower registry event. The one
 * instance is kept in a static field so other code, such as GreenLanternPlayerHandler's
 * constructor, can refer to it.
 */
package gardalia.mods.greenlantern.superpowers;

import lucraft.mods.lucraftcore.superpower.Superpower;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import gardalia.mods.greenlantern.superpowers.greenlantern.SuperpowerGreenLantern;

@Mod.EventBusSubscriber(modid = "spylantern")
public class LCUSuperpowers {

	public static Superpower greenLantern;

	@SubscribeEvent
	public static void init(RegistryEvent.Register<Superpower> e) {
		
		 greenLantern = new SuperpowerGreenLantern();
		
		 e.getRegistry().register(LCUSuperpowers.greenLantern); 
	}
}
