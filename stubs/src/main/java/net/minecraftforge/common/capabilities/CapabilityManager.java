// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sun.misc.Unsafe;

public enum CapabilityManager {

    INSTANCE;

    private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();
    private final List<Field> injections = new ArrayList<>();

    /** Creates the capability and injects it into every {@link CapabilityInject} field for this type. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> cap = new Capability<>(storage, factory);
        // A second registration of the same type replaces the first here; Forge throws instead.
        capabilities.put(type, cap);
        for (Field field : injections) {
            if (field.getAnnotation(CapabilityInject.class).value() == type) inject(field, cap);
        }
    }

    /**
     * Host only (Forge finds these fields in its class scan): remembers the {@link CapabilityInject}
     * fields and fills those whose capability is registered already.
     */
    public void injectCapabilities(Collection<Field> fields) {
        injections.addAll(fields);
        for (Field field : fields) {
            Capability<?> cap = capabilities.get(field.getAnnotation(CapabilityInject.class).value());
            if (cap != null) inject(field, cap);
        }
    }

    /** The fields are static final, so they are written through Unsafe once their class is initialised. */
    private static void inject(Field field, Capability<?> cap) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), cap);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
