/*
 * Describes one block in a multiblock pattern: a block type, its metadata and a position offset.
 * The block type and metadata are fixed once built, but the offset can be set or replaced later.
 */
package com.quarizo.solar.common.blocks.multiblocks;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;

public class MultiblockComponent {
    private BlockPos offSet;
    private final Block blockType;
    private final int meta;

    public MultiblockComponent(BlockPos offSet, Block blockType, int meta) {
        this.offSet = offSet;
        this.blockType = blockType;
        this.meta = meta;
    }

    /**
     * The offset is left null here, so getOffSet returns null until setOffSet is called.
     */
    public MultiblockComponent(Block blockType, int meta) {
        this.blockType = blockType;
        this.meta = meta;
    }

    public BlockPos getOffSet() {
        return offSet;
    }

    public void setOffSet(BlockPos offSet) {
        this.offSet = offSet;
    }

    public Block getBlockType() {
        return blockType;
    }

    public int getMeta() {
        return meta;
    }
}
