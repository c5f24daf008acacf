package com.quarizo.solar.api.interfaces;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Implemented by spells placed at a block position rather than worn.
 */
public interface IPlaceableSpell
{
    /**
     * This tick method is called every tick and has properties that the spell is given when being casted
     */
    void tick(World world, BlockPos pos, int tick);
}
