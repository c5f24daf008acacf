// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/** Translates with every assets/<domain>/lang/en_us.lang on the class path (key=value lines). */
public class I18n {

    private static Map<String, String> table;

    public static String func_135052_a(String key, Object... args) {
        String text = table().getOrDefault(key, key);
        try {
            return String.format(text, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + text;
        }
    }

    /**
     * Only en_us.lang of each domain on the class path is read, once on the first lookup; the game
     * loads the selected language over en_us from its resource packs and reloads them on a
     * language change.
     */
    private static Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try {
                for (URL assets : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets"))) {
                    if (assets.getProtocol().equals("jar")) {
                        JarFile jar = ((JarURLConnection) assets.openConnection()).getJarFile();
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            if (entry.getName().matches("assets/[^/]+/lang/en_us\\.lang")) {
                                read(jar.getInputStream(entry));
                            }
                        }
                    } else {
                        try (Stream<Path> domains = Files.list(Paths.get(assets.toURI()))) {
                            for (Path domain : (Iterable<Path>) domains::iterator) {
                                Path lang = domain.resolve("lang/en_us.lang");
                                if (Files.isRegularFile(lang)) {
                                    read(Files.newInputStream(lang));
                                }
                            }
                        }
                    }
                }
            } catch (IOException | java.net.URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return table;
    }

    private static void read(InputStream in) {
        try (Scanner lines = new Scanner(in, StandardCharsets.UTF_8.name())) {
            while (lines.hasNextLine()) {
                String line = lines.nextLine();
                int eq = line.indexOf('=');
                if (!line.startsWith("#") && eq > 0) {
                    table.put(line.substring(0, eq), line.substring(eq + 1).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s"));
                }
            }
        }
    }
}
