// Stand-in for Forge's capability: a typed key.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {
	public interface IStorage<T> {
		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}

	private final String name;

	/**
	 * Holds no storage or default instance, unlike Forge.
	 */
	public Capability(String name) { this.name = name; }


	@SuppressWarnings("unchecked")
	public <R> R cast(T instance) { return (R) instance; }
}
