// Stand-in for Forge's event bus: @SubscribeEvent methods of registered objects (instance
// methods) or classes (static methods), by event type and, for generic events, type argument.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private static class Listener {
		final Object owner;
		final Method method;
		final Class<?> eventType;
		final Type genericArg;

		Listener(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
			this.eventType = method.getParameterTypes()[0];
			Type p = method.getGenericParameterTypes()[0];
			Type arg = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
			this.genericArg = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();
	public final List<Object> registered = new ArrayList<>();

	/**
	 * Registering the same object twice doubles its handlers here, while Forge ignores the repeat.
	 */
	public void register(Object target) {
		registered.add(target);
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
			if (Modifier.isStatic(m.getModifiers()) != isClass) continue;
			listeners.add(new Listener(isClass ? null : target, m));
		}
	}

	/**
	 * Handlers run in registration order with no priorities, even after one cancels the event,
	 * while Forge by default withholds a cancelled event from later handlers.
	 */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event)) continue;
			if (event instanceof GenericEvent && l.genericArg != null && l.genericArg != ((GenericEvent<?>) event).getGenericType()) continue;
			try {
				l.method.invoke(l.owner, event);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof RuntimeException) throw (RuntimeException) c;
				if (c instanceof Error) throw (Error) c;
				throw new RuntimeException(c);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
