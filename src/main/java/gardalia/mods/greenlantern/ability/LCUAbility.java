/*
 * Registers the Green Lantern ability classes, including vehicle abilities, in Lucraft Core's
 * ability registry. The EventBusSubscriber annotation makes Forge call registerAbilities during
 * the ability registry event. Each class is keyed by a ResourceLocation in the MODID namespace,
 * for example spylantern:aura.
 */
package gardalia.mods.greenlantern.ability;

import lucraft.mods.lucraftcore.abilities.Ability;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.ability.greenlantern.AbilityGLHalBike;
import gardalia.mods.greenlantern.ability.greenlantern.AbilityGLJohnJeep;
import gardalia.mods.greenlantern.ability.greenlantern.AbilityGLKyleCar;
import gardalia.mods.greenlantern.ability.greenlantern.AbilityGreenLantern;

@Mod.EventBusSubscriber(modid = LCUMod.MODID)
public class LCUAbility {

    @SubscribeEvent
    public static void registerAbilities(RegistryEvent.Register<Ability.AbilityEntry> e) {
        // Every path must be unique within the namespace, because a repeated path would make two
        // classes compete for the same registry key.
        e.getRegistry().register(new Ability.AbilityEntry(AbilityGreenLantern.class, new ResourceLocation(LCUMod.MODID, "greenlantern")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilityAura.class, new ResourceLocation(LCUMod.MODID,"aura")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilityProjectiles.class, new ResourceLocation(LCUMod.MODID, "projectiles")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilityWeapons.class, new ResourceLocation(LCUMod.MODID, "weapons")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilitySuit.class, new ResourceLocation(LCUMod.MODID, "suit")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilityGLKyleCar.class, new ResourceLocation(LCUMod.MODID, "kylecar")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilityGLJohnJeep.class, new ResourceLocation(LCUMod.MODID, "johnjeep")));
        e.getRegistry().register(new Ability.AbilityEntry(AbilityGLHalBike.class, new ResourceLocation(LCUMod.MODID, "halbike")));
    }

}
