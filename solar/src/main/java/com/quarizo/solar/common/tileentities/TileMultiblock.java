/*
 * Checks whether the blocks around a ticking tile match a multiblock pattern that subclasses
 * supply as a list of offset components. validMultiblock walks getComponents, shifts each offset
 * from the tile's position, and compares the block and meta found there; addSymmetricBlock helps
 * subclasses fill that list with four mirrored or rotated copies.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.common.blocks.multiblocks.MultiblockComponent;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public abstract class TileMultiblock extends TileBase implements ITickable {

    /**
     * Returns false at the first mismatch, and returns true for an empty component list.
     */
    protected boolean validMultiblock() {
        BlockPos tilePos = func_174877_v();
        for (MultiblockComponent component : getComponents()) {
            BlockPos checkPos = tilePos.func_177982_a(component.getOffSet().func_177958_n(), component.getOffSet().func_177956_o(), component.getOffSet().func_177952_p());
            IBlockState state = func_145831_w().func_180495_p(checkPos);
            int meta = state.func_177230_c().func_176201_c(state);
            if (!(component.getBlockType() == state.func_177230_c() && component.getMeta() == meta)) {
                return false;
            }
        }

        return true;
    }

    abstract void setMultiblockComponents();

    abstract List<MultiblockComponent> getComponents();

    /**
     * Adds four entries at one height, so for offsets (2,y,1) it adds (2,y,1), (2,y,-1), (1,y,2)
     * and (-1,y,2); with both offsets zero, all four entries are the same.
     */
    protected void addSymmetricBlock(List<MultiblockComponent> componentList, int xOffset, int yOffset, int zOffset, Block block, int meta) {
        componentList.add(new MultiblockComponent(new BlockPos(xOffset, yOffset, zOffset), block, meta));
        componentList.add(new MultiblockComponent(new BlockPos(xOffset, yOffset, -zOffset), block, meta));
        componentList.add(new MultiblockComponent(new BlockPos(zOffset, yOffset, xOffset), block, meta));
        componentList.add(new MultiblockComponent(new BlockPos(-zOffset, yOffset, xOffset), block, meta));
    }

}
