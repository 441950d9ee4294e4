// Stand-in for Lucraft Core's client helpers.
package lucraft.mods.lucraftcore.util;

import net.minecraft.entity.player.EntityPlayer;

public class LucraftCoreClientUtil {
	public static float renderTick;
	/** The host's player has the classic wide-armed skin unless set. */
	public static boolean smallArms;

	public static boolean hasSmallArms(EntityPlayer player) { return smallArms; }
}
