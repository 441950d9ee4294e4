/*
 * Creates three sound events under the spylantern domain, each using the same location as both its
 * sound name and its registry name. It adds them to the sound registry when Forge fires the sound
 * registration event. The class annotation lets Forge find the static handler, so nothing here
 * calls it directly.
 */
package gardalia.mods.greenlantern.client.sounds;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class LCUSoundEvents {
    public static SoundEvent SNIPER_FIRE = new SoundEvent(new ResourceLocation("spylantern", "sniper_fire")).setRegistryName(new ResourceLocation("spylantern", "sniper_fire"));
    public static SoundEvent MINIGUN_FIRE = new SoundEvent(new ResourceLocation("spylantern", "minigun_fire")).setRegistryName(new ResourceLocation("spylantern", "minigun_fire"));
    public static SoundEvent BLASTER_FIRE = new SoundEvent(new ResourceLocation("spylantern", "blaster_fire")).setRegistryName(new ResourceLocation("spylantern", "blaster_fire"));

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> e) {
        e.getRegistry().registerAll(SNIPER_FIRE, MINIGUN_FIRE, BLASTER_FIRE);
    }
}
