// Stand-in for Lucraft Core's helpers: translation, the superpower update to the client, sounds.
package lucraft.mods.lucraftcore.util;

import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class LucraftCoreUtil {
	public static String translateToLocal(String key) { return I18n.func_135052_a(key); }

	public static boolean isRealPlayer(Entity entity) { return entity instanceof EntityPlayer; }

	/** On the server, the client twin's superpower and handler take the server's. */
	public static void sendSuperpowerUpdatePacket(EntityPlayer player) {
		// State is copied directly to the client player rather than sent in a network packet as
		// Lucraft Core does.
		if (!player.field_70170_p.field_72995_K) SuperpowerHandler.syncToClient(player);
	}

	public static void sendSuperpowerUpdatePacketToAllPlayers(EntityPlayer player) { sendSuperpowerUpdatePacket(player); }

	public static void playSoundToAll(World world, double x, double y, double z, double range, SoundEvent sound, SoundCategory category) {
		for (Entity e : world.field_72996_f) {
			double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
			if (e instanceof EntityPlayer && dx * dx + dy * dy + dz * dz <= range * range)
				world.func_184148_a((EntityPlayer) e, x, y, z, sound, category, 1.0F, 1.0F);
		}
	}
}
