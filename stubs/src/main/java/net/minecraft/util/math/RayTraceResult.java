// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {

    public Entity field_72308_g;

    public RayTraceResult(Entity entity) {
        field_72308_g = entity;
    }
}
