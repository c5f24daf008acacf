package com.quarizo.solar.api.interfaces;

import com.quarizo.solar.common.tileentities.TileAltar;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Implemented by items that act on an altar when a sneaking player uses the altar with them.
 */
public interface IAltarManipulator
{
    /**
     * Called with the altar's tile entity and the player holding the item.
     */
    void altarInteraction(TileAltar altar, EntityPlayer player);
}
