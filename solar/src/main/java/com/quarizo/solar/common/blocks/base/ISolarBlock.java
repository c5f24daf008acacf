package com.quarizo.solar.common.blocks.base;

import net.minecraft.item.ItemBlock;

/**
 * Represents a {@link net.minecraft.block.Block} in Solar.
 */
public interface ISolarBlock {

    /**
     * @return The {@link ItemBlock} associated with the block
     */
    ItemBlock getItem();

}
