// Stand-in for the game (Forge's mod loader): written from the Solar mod's callers, not from the game's code.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.GameData;

/** Forge's part of starting the game: loads the one mod and fires its lifecycle events. */
public final class Loader {

    private static Object modInstance;

    /**
     * Scans the mod's classes (already on the class path) and then, as Forge does, with the mod
     * active (names without a domain get the mod id): config, mod instance, {@code @Mod.Instance},
     * {@code @SidedProxy} (client), {@code @CapabilityInject}, {@code @Mod.EventBusSubscriber},
     * preInit, the registry events, init, postInit.
     */
    public static void load(Path modClassesDirOrJar) {
        try {
            List<Class<?>> classes = new ArrayList<>();
            classes.add(CapabilityItemHandler.class);
            for (String name : classNames(modClassesDirOrJar)) classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
            // Only the first class carrying @Mod is loaded, whereas Forge loads every mod class it
            // finds.
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().get();
            String modid = modClass.getAnnotation(Mod.class).modid();
            GameData.activeModId = modid;

            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Config.class)) ConfigManager.register(c);
            }
            ConfigManager.sync(modid, Config.Type.INSTANCE);

            modInstance = modClass.getDeclaredConstructor().newInstance();
            List<Field> capabilityFields = new ArrayList<>();
            for (Class<?> c : classes) {
                for (Field f : c.getDeclaredFields()) {
                    Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
                    SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                    if (instance != null && (instance.value().isEmpty() || instance.value().equals(modid))) {
                        f.setAccessible(true);
                        f.set(null, modInstance);
                    }
                    if (proxy != null) {
                        f.setAccessible(true);
                        // The clientSide proxy is always built here, whereas Forge builds the
                        // serverSide one on a dedicated server.
                        f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
                    }
                    if (f.isAnnotationPresent(CapabilityInject.class)) capabilityFields.add(f);
                }
            }
            CapabilityManager.INSTANCE.injectCapabilities(capabilityFields);
            CapabilityItemHandler.register();
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);
            }

            fire(new FMLPreInitializationEvent());
            // Only these four registries get a Register event here, whereas Forge fires one for
            // each of its registries, such as potions, biomes and recipes.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(VillagerRegistry.VillagerProfession.class, ForgeRegistries.VILLAGER_PROFESSIONS));
            // The client loads its resources (models, texture atlas) between registration and init.
            net.minecraft.client.Minecraft.func_71410_x().func_110436_a();
            fire(new FMLInitializationEvent());
            fire(new FMLPostInitializationEvent());
            GameData.activeModId = "minecraft";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fires FMLServerStartingEvent; its registerServerCommand adds to {@link Game#commands}. */
    public static void serverStarting() {
        GameData.activeModId = modInstance.getClass().getAnnotation(Mod.class).modid();
        fire(new FMLServerStartingEvent());
        GameData.activeModId = "minecraft";
    }

    /** Calls each {@code @Mod.EventHandler} method of the mod that takes this kind of event. */
    private static void fire(FMLEvent event) {
        for (Method m : modInstance.getClass().getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.setAccessible(true);
                m.invoke(modInstance, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                if (e.getCause() instanceof Error) throw (Error) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Binary names of the .class files in a classes directory or a jar. */
    private static List<String> classNames(Path dirOrJar) {
        try {
            Path root = Files.isDirectory(dirOrJar) ? dirOrJar : FileSystems.newFileSystem(dirOrJar, (ClassLoader) null).getPath("/");
            try (Stream<Path> files = Files.walk(root)) {
                return files.map(p -> root.relativize(p).toString().replace('\\', '/'))
                        .filter(n -> n.endsWith(".class") && !n.endsWith("module-info.class") && !n.endsWith("package-info.class"))
                        .map(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'))
                        .sorted()
                        .collect(Collectors.toList());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Loader() {}
}
