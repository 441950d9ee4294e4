// Stand-in for Forge's buffer helpers.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
		buf.writeBoolean(tag != null);
		if (tag != null) tag.write(buf);
	}

	public static NBTTagCompound readTag(ByteBuf buf) {
		return buf.readBoolean() ? NBTTagCompound.read(buf) : null;
	}
}
