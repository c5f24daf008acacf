// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.gui;

import standin.Out;

/** Records each string drawn; every character is 6 pixels wide, formatting codes (§x) none. */
public class FontRenderer {

    public int field_78288_b = 9;

    public int func_78276_b(String text, int x, int y, int color) {
        if (!text.isEmpty()) {
            Out.line("text", text);
        }
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_78276_b(text, (int) x, (int) y, color);
    }

    public int func_78256_a(String text) {
        return 6 * text.replaceAll("\u00a7.", "").length();
    }
}
