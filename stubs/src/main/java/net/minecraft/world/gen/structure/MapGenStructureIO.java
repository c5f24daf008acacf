// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world.gen.structure;

public class MapGenStructureIO {

    /**
     * Does nothing here; the game records the class under this name so saved pieces can be read
     * back.
     */
    public static void func_143031_a(Class<? extends StructureComponent> clazz, String name) {
    }
}
