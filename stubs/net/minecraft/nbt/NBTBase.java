// Stand-in for Minecraft's NBT base type.
package net.minecraft.nbt;

public abstract class NBTBase {
}
