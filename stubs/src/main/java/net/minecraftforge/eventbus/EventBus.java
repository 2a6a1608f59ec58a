// Stand-in for Forge's event bus: listeners, each called with the events of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Listener(Class<?> type, Consumer<Object> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
    }

    /**
     * Adds the class's static methods marked with SubscribeEvent, whatever their access.
     */
    public void register(Class<?> subscriber) {
        // Non-public static methods are taken too, and the first parameter's type is used
        // unchecked, while Forge's class registration takes only public static methods and rejects
        // any method without exactly one parameter.
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }));
            }
        }
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event)) {
                listener.handler.accept(event);
            }
        }
    }
}
