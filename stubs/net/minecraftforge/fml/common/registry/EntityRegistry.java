// Stand-in for Forge's entity registry: the mod's entity classes by name and id.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	public static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new LinkedHashMap<>();

	/**
	 * Stores only the name and class, while Forge also uses the id and tracking settings.
	 */
	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> cls, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (ENTITIES.containsKey(name)) throw new IllegalArgumentException("Duplicate entity " + name);
		ENTITIES.put(name, cls);
	}

	public static ResourceLocation getName(Class<?> cls) {
		for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : ENTITIES.entrySet())
			if (e.getValue() == cls) return e.getKey();
		return null;
	}
}
