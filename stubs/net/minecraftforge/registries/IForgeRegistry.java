// Stand-in for Forge's registry: entries by name, in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V v : values) register(v);
	}

	V getValue(ResourceLocation name);

	List<V> getValues();

	class Simple<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		public final String name;
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		public Simple(String name) { this.name = name; }

		@Override
		public void register(V value) {
			if (value.getRegistryName() == null) throw new IllegalStateException("No registry name for " + value);
			if (entries.containsKey(value.getRegistryName())) throw new IllegalStateException("Duplicate " + name + " entry " + value.getRegistryName());
			entries.put(value.getRegistryName(), value);
		}

		/**
		 * An unregistered name gives null here, whereas Forge returns the registry's default
		 * entry, such as air for blocks.
		 */
		@Override
		public V getValue(ResourceLocation key) { return entries.get(key); }

		@Override
		public List<V> getValues() { return new ArrayList<>(entries.values()); }
	}
}
