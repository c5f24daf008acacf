// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Fluid {

    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;
    protected Block block;
    protected int density = 1000;
    protected int viscosity = 1000;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName;
        this.still = still;
        this.flowing = flowing;
    }

    public String getName() {
        return fluidName;
    }

    public Fluid setBlock(Block block) {
        this.block = block;
        return this;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }

    /** ARGB; white by default. */
    public int getColor() {
        return 0xFFFFFFFF;
    }
}
