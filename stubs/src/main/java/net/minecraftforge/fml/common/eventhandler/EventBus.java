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

    /**
     * A class registers its static {@link SubscribeEvent} methods, any other object its instance
     * methods. Registering the same target again does nothing.
     */
    public void register(Object target) {
        for (Listener l : listeners) {
            if (l.owner == target) return;
        }
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isStatic) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but takes " + params.length + " arguments; event handler methods must take a single argument of a subtype of Event.");
            }
            Type filter = null;
            Type param = m.getGenericParameterTypes()[0];
            if (GenericEvent.class.isAssignableFrom(params[0]) && param instanceof ParameterizedType) {
                filter = ((ParameterizedType) param).getActualTypeArguments()[0];
                if (filter instanceof ParameterizedType) filter = ((ParameterizedType) filter).getRawType();
                else if (!(filter instanceof Class)) filter = null;
            }
            m.setAccessible(true);
            listeners.add(new Listener(target, isStatic ? null : target, m, params[0], filter));
        }
    }

    /** Calls each matching handler in registration order; returns true if the event was cancelled. */
    public boolean post(Event event) {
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
        final Object owner;
        final Object instance;
        final Method method;
        final Class<?> type;
        final Type filter;

        Listener(Object owner, Object instance, Method method, Class<?> type, Type filter) {
            this.owner = owner;
            this.instance = instance;
            this.method = method;
            this.type = type;
            this.filter = filter;
        }
    }
}
