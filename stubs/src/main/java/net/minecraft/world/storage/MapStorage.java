// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

/** Saved data of a world, kept in memory for the session. */
public class MapStorage {

    private final Map<String, WorldSavedData> loadedDataMap = new HashMap<>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        return loadedDataMap.get(name);
    }

    public void func_75745_a(String name, WorldSavedData data) {
        loadedDataMap.put(name, data);
    }
}
