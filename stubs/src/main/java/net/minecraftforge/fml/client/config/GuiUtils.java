// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;

public class GuiUtils {

    /** Draws each line of the tooltip with the font renderer. */
    public static void drawHoveringText(List<String> textLines, int mouseX, int mouseY, int screenWidth, int screenHeight, int maxTextWidth, FontRenderer font) {
        // No background, wrapping or fitting to the screen here, unlike Forge.
        for (int i = 0; i < textLines.size(); i++) {
            font.func_175063_a(textLines.get(i), mouseX + 12, mouseY - 12 + i * 10, -1);
        }
    }
}
