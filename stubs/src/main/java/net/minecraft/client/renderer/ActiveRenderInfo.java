// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer;

/**
 * All zero, unlike Minecraft's camera values.
 */
public class ActiveRenderInfo {

    public static float func_178808_b() { return 0; }

    public static float func_178809_c() { return 0; }

    public static float func_178803_d() { return 0; }

    public static float func_178805_e() { return 0; }

    public static float func_178807_f() { return 0; }
}
