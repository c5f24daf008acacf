// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.common.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps {@link Config} classes in step with config/&lt;modid&gt;.cfg in the working directory, in
 * Forge's format: each static field holding an object is a category block "name { ... }" whose
 * lines "B:key=true" / "I:key=3" are that object's public fields.
 */
public class ConfigManager {

    private static final Map<String, List<Class<?>>> CLASSES = new HashMap<>();

    /** Host only: the loader hands over each {@link Config} class it finds. */
    public static void register(Class<?> configClass) {
        CLASSES.computeIfAbsent(configClass.getAnnotation(Config.class).modid(), m -> new ArrayList<>()).add(configClass);
    }

    /** Reads the file into the fields (keys missing from it keep their values), then writes the file back. */
    public static void sync(String modid, Config.Type type) {
        Path file = Paths.get("config", modid + ".cfg");
        try {
            Map<String, String> values = new HashMap<>();
            if (Files.exists(file)) {
                String category = "";
                for (String line : Files.readAllLines(file)) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim();
                    else if (line.equals("}")) category = "";
                    else if (line.contains("=")) values.put(category + "." + line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
                }
            }
            StringBuilder out = new StringBuilder("# Configuration file\n");
            for (Class<?> cls : CLASSES.getOrDefault(modid, List.of())) {
                for (Field categoryField : cls.getDeclaredFields()) {
                    if (!Modifier.isStatic(categoryField.getModifiers()) || !Modifier.isPublic(categoryField.getModifiers())) continue;
                    Object category = categoryField.get(null);
                    out.append('\n');
                    // Comment annotations are not written to the file here, unlike Forge.
                    out.append(categoryField.getName()).append(" {\n");
                    for (Field f : category.getClass().getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) || !Modifier.isPublic(f.getModifiers())) continue;
                        // Only boolean and int fields work here: any other type is written as I:
                        // and then fails Integer.parseInt on the next read. Forge also handles
                        // strings, doubles, arrays and enums.
                        String key = (f.getType() == boolean.class ? "B:" : "I:") + f.getName();
                        String value = values.get(categoryField.getName() + "." + key);
                        if (value != null) f.set(category, f.getType() == boolean.class ? (Object) Boolean.parseBoolean(value) : (Object) Integer.parseInt(value));
                        out.append("    ").append(key).append('=').append(f.get(category)).append('\n');
                    }
                    out.append("}\n");
                }
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
