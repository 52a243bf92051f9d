// Stand-in for Forge 47
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private final List<Method> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		// Takes only a Class and invokes its methods statically; Forge also takes instances.
		for (Method method : ((Class<?>) target).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) { listeners.add(method); }
		}
	}

	@Override
	public boolean post(Event event) {
		for (Method listener : listeners) {
			if (listener.getParameterTypes()[0].isInstance(event)) {
				try { listener.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
			}
		}
		return event.isCanceled();
	}
}
