// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The host's screen: 480 x 270 scaled pixels. */
public class ScaledResolution {

    public ScaledResolution(Minecraft mc) {}

    public int func_78326_a() {
        return 480;
    }

    public int func_78328_b() {
        return 270;
    }
}
