// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiButtonExt extends GuiButton {

    public GuiButtonExt(int id, int x, int y, String displayString) {
        super(id, x, y, displayString);
    }
}
