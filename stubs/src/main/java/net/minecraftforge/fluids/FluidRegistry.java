// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Fluids by name, and those that get a bucket (the stand-in has no bucket items). */
public class FluidRegistry {

    private static final Map<String, Fluid> FLUIDS = new HashMap<>();
    private static final Set<Fluid> BUCKET_FLUIDS = new LinkedHashSet<>();

    public static void enableUniversalBucket() {}

    /** False when a fluid of that name is registered already. */
    public static boolean registerFluid(Fluid fluid) {
        return FLUIDS.putIfAbsent(fluid.getName(), fluid) == null;
    }

    public static boolean addBucketForFluid(Fluid fluid) {
        registerFluid(fluid);
        return BUCKET_FLUIDS.add(fluid);
    }
}
