// Stand-in for Minecraft's NBT compound: named values kept by type, copied and written as bytes.
package net.minecraft.nbt;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

public class NBTTagCompound extends NBTBase {

	private final Map<String, Object> map = new LinkedHashMap<>();

	public void func_74757_a(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }
	public void func_74768_a(String key, int value) { map.put(key, value); }
	public void func_74776_a(String key, float value) { map.put(key, value); }
	public void func_74780_a(String key, double value) { map.put(key, value); }
	public void func_74778_a(String key, String value) { map.put(key, value); }
	public void func_74782_a(String key, NBTBase value) { map.put(key, value); }

	public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public float func_74760_g(String key) { return num(key).floatValue(); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	public String func_74779_i(String key) { Object o = map.get(key); return o instanceof String ? (String) o : ""; }
	public NBTTagCompound func_74775_l(String key) { Object o = map.get(key); return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound(); }

	public boolean func_74764_b(String key) { return map.containsKey(key); }
	/**
	 * Type 99 matches nothing here, while Minecraft takes it as any number.
	 */
	public boolean func_150297_b(String key, int type) { int t = typeOf(map.get(key)); return t == type; }
	public java.util.Set<String> func_150296_c() { return map.keySet(); }

	private Number num(String key) { Object o = map.get(key); return o instanceof Number ? (Number) o : 0; }

	private static int typeOf(Object o) {
		if (o instanceof Byte) return 1;
		if (o instanceof Integer) return 3;
		if (o instanceof Float) return 5;
		if (o instanceof Double) return 6;
		if (o instanceof String) return 8;
		if (o instanceof NBTTagCompound) return 10;
		return 0;
	}

	/**
	 * Writes an entry count, then a type, an int-length UTF-8 key and a value for each entry;
	 * Minecraft's NBT format instead gives names a short length and ends a compound with a zero
	 * tag.
	 */
	public void write(ByteBuf buf) {
		buf.writeInt(map.size());
		for (Map.Entry<String, Object> e : map.entrySet()) {
			int t = typeOf(e.getValue());
			buf.writeByte(t);
			writeString(buf, e.getKey());
			Object v = e.getValue();
			switch (t) {
				case 1: buf.writeByte((Byte) v); break;
				case 3: buf.writeInt((Integer) v); break;
				case 5: buf.writeFloat((Float) v); break;
				case 6: buf.writeDouble((Double) v); break;
				case 8: writeString(buf, (String) v); break;
				default: ((NBTTagCompound) v).write(buf);
			}
		}
	}

	public static NBTTagCompound read(ByteBuf buf) {
		NBTTagCompound tag = new NBTTagCompound();
		int n = buf.readInt();
		for (int i = 0; i < n; i++) {
			int t = buf.readByte();
			String key = readString(buf);
			switch (t) {
				case 1: tag.map.put(key, buf.readByte()); break;
				case 3: tag.map.put(key, buf.readInt()); break;
				case 5: tag.map.put(key, buf.readFloat()); break;
				case 6: tag.map.put(key, buf.readDouble()); break;
				case 8: tag.map.put(key, readString(buf)); break;
				default: tag.map.put(key, read(buf));
			}
		}
		return tag;
	}

	private static void writeString(ByteBuf buf, String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(b.length);
		buf.writeBytes(b);
	}

	private static String readString(ByteBuf buf) {
		byte[] b = new byte[buf.readInt()];
		buf.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	public NBTTagCompound func_74737_b() {
		ByteBuf buf = io.netty.buffer.Unpooled.buffer();
		write(buf);
		return read(buf);
	}

	@Override
	public String toString() { return map.toString(); }
}
