// Stand-in for Lucraft Core's karma: a number a player, in classes from villain to hero.
package lucraft.mods.lucraftcore.util;

import net.minecraft.entity.player.EntityPlayer;

public class KarmaHandler {
	public enum KarmaClass {
		HERO(50);

		private final int min;
		KarmaClass(int min) { this.min = min; }
		public int getMinKarma() { return min; }
	}

	public static int getKarma(EntityPlayer player) { return LucraftPlayerData.get(player).karma; }

	public static void setKarma(EntityPlayer player, int karma) { LucraftPlayerData.get(player).karma = karma; }
}
