// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/** Nothing in the stand-in flows, so a fluid's properties are only accepted. */
public class Fluid {

    /**
     * All arguments are dropped here, unlike Forge, which keeps the name and textures.
     */
    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {}

    public Fluid setBlock(Block block) {
        return this;
    }

    public Fluid setDensity(int density) {
        return this;
    }

    public Fluid setViscosity(int viscosity) {
        return this;
    }

    /** ARGB; white by default. */
    public int getColor() {
        return 0xFFFFFFFF;
    }
}
