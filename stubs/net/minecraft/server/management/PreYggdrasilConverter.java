// Stand-in for Minecraft's old player-name converter; names are not looked up here, so an old
// name converts to nothing.
package net.minecraft.server.management;

import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter {
	public static String func_187473_a(MinecraftServer server, String name) {
		return "";
	}
}
