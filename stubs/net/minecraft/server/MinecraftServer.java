// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

public class MinecraftServer {
}
