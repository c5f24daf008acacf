// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;

public class MapGenStructureIO {

    private static final Map<String, Class<? extends StructureComponent>> componentNameToClassMap = new HashMap<>();

    public static void func_143031_a(Class<? extends StructureComponent> clazz, String name) {
        componentNameToClassMap.put(name, clazz);
    }
}
