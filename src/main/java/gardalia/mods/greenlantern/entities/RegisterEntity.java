/*
 * Registers eight entity types with Forge under the spylantern domain: five constructs followed by
 * three vehicles, all owned by the mod instance. Each call takes the next numeric id from a shared
 * counter, so the ids depend on call order.
 */
package gardalia.mods.greenlantern.entities;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBeam;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBullet;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternDinosaur;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternFist;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternPlane;
import gardalia.mods.greenlantern.entities.vehicles.EntityHalJordanBike;
import gardalia.mods.greenlantern.entities.vehicles.EntityJohnStewartJeep;
import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;

public class RegisterEntity {

    /**
     * Mod-local entity id counter. Post-increment gives the first entity 0 and the last 7; calling
     * register again would continue from 8.
     */
    private static int entityId = 0;

    public static void register() {
        // After the id come the mod instance, a 64-block tracking range, a 10-tick update interval
        // and velocity updates switched on. Reordering these lines changes which id each type
        // receives.
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "lantern_beam"), EntityLanternBeam.class, "lantern_beam", entityId++, LCUMod.instance, 64, 10, true);
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "lantern_fist"), EntityLanternFist.class, "lantern_fist", entityId++, LCUMod.instance, 64, 10, true);
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "lantern_plane"), EntityLanternPlane.class, "lantern_plane", entityId++, LCUMod.instance, 64, 10, true);
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "lantern_dinosaur"), EntityLanternDinosaur.class, "lantern_dinosaur", entityId++, LCUMod.instance, 64, 10, true);
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "lantern_bullet"), EntityLanternBullet.class, "lantern_bullet", entityId++, LCUMod.instance, 64, 10, true);
        // Vehicles use an update interval of 1, so their state is sent every tick instead of every
        // tenth tick.
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "kyle_rayner_car"), EntityKyleRaynerCar.class, "kyle_rayner_car", entityId++, LCUMod.instance, 64, 1, true);
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "john_stewart_jeep"), EntityJohnStewartJeep.class, "john_stewart_jeep", entityId++, LCUMod.instance, 64, 1, true);
        EntityRegistry.registerModEntity(new ResourceLocation("spylantern", "hal_jordan_bike"), EntityHalJordanBike.class, "hal_jordan_bike", entityId++, LCUMod.instance, 64, 1, true);
    }
}
