// Stand-in for Forge's main class and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    private MinecraftForge() {
    }

    public static final class EventBus {
        private final Set<Method> handlers = new LinkedHashSet<>();

        public void register(Class<?> type) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    handlers.add(method);
                }
            }
        }

        public boolean post(Event event) {
            // Runs every matching handler in registration order, even after a cancel; Forge orders
            // by priority and skips canceled events by default.
            for (Method handler : handlers) {
                if (handler.getParameterTypes()[0].isInstance(event)) {
                    try {
                        handler.invoke(null, event);
                    } catch (ReflectiveOperationException exception) {
                        throw new IllegalStateException(exception);
                    }
                }
            }
            return event.isCanceled();
        }
    }
}
