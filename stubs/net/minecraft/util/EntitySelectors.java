// Stand-in for Minecraft's entity filters.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public class EntitySelectors {
	/** Entities that can push the given one: alive and not its rider or mount. */
	public static Predicate<Entity> func_188442_a(Entity entity) {
		return e -> e != null && !e.field_70128_L && !entity.func_184196_w(e) && !e.func_184196_w(entity);
	}
}
