// Stand-in for Minecraft's block state container: states are property values of one block.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final List<IProperty<?>> properties;

	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		this.properties = Arrays.asList(properties);
	}

	/**
	 * The base state holds no values, so reading a property that was never set gives null here,
	 * while Minecraft's base state starts each property at its first allowed value.
	 */
	public IBlockState func_177621_b() { return new State(block, new HashMap<>(), properties); }

	private static class State implements IBlockState {
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;
		private final List<IProperty<?>> properties;

		State(Block block, Map<IProperty<?>, Comparable<?>> values, List<IProperty<?>> properties) {
			this.block = block;
			this.values = values;
			this.properties = properties;
		}

		@Override
		public Block func_177230_c() { return block; }

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!properties.contains(property)) throw new IllegalArgumentException("No property " + property.func_177701_a());
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!properties.contains(property)) throw new IllegalArgumentException("No property " + property.func_177701_a());
			Map<IProperty<?>, Comparable<?>> copy = new HashMap<>(values);
			copy.put(property, value);
			return new State(block, copy, properties);
		}

		@Override
		public String toString() { return block.getRegistryName() + " " + values.values(); }
	}
}
