/*
 * Attaches the lantern data capability to every player entity, carries its values over when a
 * player is recreated after death, and pushes them to the client whenever a player joins a world.
 * The attach handler must run first, because the clone and join handlers cast the capability
 * straight to LanternData and would fail on a player without it.
 */
package gardalia.mods.greenlantern.capability;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class CapabilityRegistry {

    //attach capabilities to the player's entity
    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> e) {
        // Non-player entities get no lantern data; the key under which it is added identifies this
        // capability on the player.
        if(e.getObject() instanceof EntityPlayer)
            e.addCapability(new ResourceLocation("spylantern", "lanternenergydata"), new ILanternData.LanternData((EntityPlayer) e.getObject()));
    }

    //the capability data should stay after the player respawns from death
    @SubscribeEvent
    public static void cloneCapabilitiesEvent(PlayerEvent.Clone event) {
        if (event.isWasDeath())
        {
            // Copying goes through serializeNBT and deserializeNBT, so only fields written there
            // survive a respawn; clones that are not deaths skip this copy entirely.
            ILanternData.LanternData originalData = (ILanternData.LanternData) event.getOriginal().getCapability(ILanternData.LANTERN_DATA, null);
            NBTTagCompound nbt = originalData.serializeNBT();
            ILanternData.LanternData clonedData = (ILanternData.LanternData) event.getEntityPlayer().getCapability(ILanternData.LANTERN_DATA, null);
            clonedData.deserializeNBT(nbt);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoginEvent(EntityJoinWorldEvent event)
    {
        if(!(event.getEntity() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getEntity();
        ILanternData.LanternData lanternData = (ILanternData.LanternData) player.getCapability(ILanternData.LANTERN_DATA, null);
        lanternData.syncServerToClient();
    }
}
