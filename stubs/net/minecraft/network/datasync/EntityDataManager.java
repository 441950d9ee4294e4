// Stand-in for Minecraft's synced entity data; the host copies it to the client twin.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
	private static int nextId;
	private final Map<DataParameter<?>, Object> entries = new HashMap<>();

	/**
	 * Ignores the owner and counts ids globally, while Minecraft numbers them per class after the
	 * superclass's.
	 */
	public static <T> DataParameter<T> func_187226_a(Class<?> owner, DataSerializer<T> serializer) {
		return new DataParameter<>(nextId++);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (entries.containsKey(key)) throw new IllegalArgumentException("Duplicate data id " + key.func_187155_a());
		entries.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) { return (T) entries.get(key); }

	public <T> void func_187227_b(DataParameter<T> key, T value) { entries.put(key, value); }

	public void copyFrom(EntityDataManager other) { entries.putAll(other.entries); }
}
