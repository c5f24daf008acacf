// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {

    public static final DamageSource field_76380_i = new DamageSource();

    public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
        // Arrow and shooter are dropped, unlike the game.
        return new DamageSource();
    }
}
