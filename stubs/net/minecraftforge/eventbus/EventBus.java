// Stand-in for Forge's event bus: listeners by event type and priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(priority, receiveCanceled, eventType, (Consumer<Event>) listener));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @SuppressWarnings("unchecked")
    public void register(Object target) {
        // Takes only a Class and its static methods; Forge also takes an instance for its
        // non-static ones, and throws on a malformed @SubscribeEvent method rather than skipping
        // it.
        for (Method method : ((Class<?>) target).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                continue;
            addListener(subscribe.priority(), false, (Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e.getCause() == null ? e : e.getCause());
                }
            });
        }
    }

    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners))
            if (listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled()))
                listener.call().accept(event);
        return event.isCanceled();
    }
}
