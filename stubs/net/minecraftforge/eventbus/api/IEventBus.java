// Stand-in for Forge's mod event bus: hands each registry event to the registered objects' listener
// methods that take it, matched on the registry's entry type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final List<Object> listeners = new ArrayList<>();

	/**
	 * Unlike Forge, a registered Class adds no static listeners.
	 */
	public void register(Object target) {
		listeners.add(target);
	}

	public void post(RegistryEvent.Register<?> event) throws ReflectiveOperationException {
		for (Object listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0] == RegistryEvent.Register.class
						&& ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == event.getGenericType())
					method.invoke(listener, event);
	}
}
