// Stand-in for Forge's capability manager: registering a type fills every field marked
// @CapabilityInject with it in the classes the host scanned.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/** Classes whose fields are searched; the host adds the mod's. */
	public final List<Class<?>> scanned = new ArrayList<>();
	public final Map<String, Capability<?>> registered = new LinkedHashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		if (registered.containsKey(type.getName())) throw new IllegalArgumentException("Capability registered twice: " + type.getName());
		Capability<T> cap = new Capability<>(type.getName());
		registered.put(type.getName(), cap);
		for (Class<?> cls : scanned) {
			for (Field f : cls.getDeclaredFields()) {
				CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type) setStatic(f, cap);
			}
		}
	}

	/**
	 * Interface constants are final; like Forge, the value is written past that, once the class
	 * has run its own initialiser.
	 */
	private static void setStatic(Field f, Object value) {
		try {
			Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
			Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			u.setAccessible(true);
			Object unsafe = u.get(null);
			Class<?> uc = unsafe.getClass();
			Object base = uc.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
			long offset = (Long) uc.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
			uc.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
