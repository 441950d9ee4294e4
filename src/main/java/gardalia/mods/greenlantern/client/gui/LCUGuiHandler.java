/*
 * Maps a GUI id to a client screen. The weapon and projectile ids open the construct choice in its
 * two modes, and the offer id opens the ring acceptance offer for the Green Lantern power. Any
 * other id, and every server request, gets null, so nothing opens.
 */
package gardalia.mods.greenlantern.client.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.util.LCUReference;

/**
 * Every GUI of the mod is a client screen; the server side has no container.
 */
public class LCUGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case LCUReference.guiWeapon:
                return new GuiConstructChoice(player, true);
            case LCUReference.guiProjectile:
                return new GuiConstructChoice(player, false);
            case LCUReference.guiGLOffer:
                return new GuiRingAcceptanceOffer(player, LCUSuperpowers.greenLantern);
            default:
                return null;
        }
    }
}
