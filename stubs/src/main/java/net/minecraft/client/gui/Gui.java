// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.gui;

/**
 * Draws nothing, unlike Minecraft.
 */
public class Gui {

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}

    protected void func_73730_a(int startX, int endX, int y, int color) {}

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
}
