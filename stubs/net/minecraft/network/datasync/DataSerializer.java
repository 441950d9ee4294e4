// Stand-in for Minecraft's synced entity data type.
package net.minecraft.network.datasync;

public class DataSerializer<T> {
}
