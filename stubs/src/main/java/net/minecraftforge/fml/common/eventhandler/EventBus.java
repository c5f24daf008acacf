// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private final List<Listener> listeners = new ArrayList<>();

    /** A class registers its static {@link SubscribeEvent} methods, any other object its instance methods. */
    public void register(Object target) {
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            // Forge throws for a subscriber not taking exactly one Event parameter; this stub
            // skips that check.
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isStatic) continue;
            Type param = m.getGenericParameterTypes()[0];
            Type filter = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            m.setAccessible(true);
            listeners.add(new Listener(isStatic ? null : target, m, m.getParameterTypes()[0], filter));
        }
    }

    /** Calls each matching handler in registration order; returns true if the event was cancelled. */
    public boolean post(Event event) {
        // Handlers run in registration order with no priorities, and a cancellation ends the loop,
        // unlike Forge's priority order and its receiveCanceled handlers.
        for (Listener l : new ArrayList<>(listeners)) {
            if (event.isCanceled()) break;
            if (!l.type.isInstance(event) || l.filter != null && l.filter != ((GenericEvent<?>) event).getGenericType()) continue;
            try {
                l.method.invoke(l.instance, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    private static final class Listener {
        final Object instance;
        final Method method;
        final Class<?> type;
        final Type filter;

        Listener(Object instance, Method method, Class<?> type, Type filter) {
            this.instance = instance;
            this.method = method;
            this.type = type;
            this.filter = filter;
        }
    }
}
