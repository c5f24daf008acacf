// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fluids;

/** Nothing in the stand-in looks fluids up or fills buckets, so registration is only accepted. */
public class FluidRegistry {

    public static void enableUniversalBucket() {}

    /**
     * Does nothing here, unlike Forge, which records the fluid under its name.
     */
    public static void registerFluid(Fluid fluid) {}

    public static void addBucketForFluid(Fluid fluid) {}
}
