/*
 * Stone block backed by a TileSunburntChest that stores sunburnt stones in an item handler. Uses
 * are acted on only on the server and for the main hand: sneaking calls extractStone, any other
 * use calls addStone. When the block breaks, the server spawns each non-empty slot as an item
 * entity at the block's centre before the superclass removal runs.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.tileentities.TileSunburntChest;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSunburntChest extends BlockBase {

    public BlockSunburntChest(String registryName) {
        super(Material.field_151576_e, registryName);
        func_149647_a(Solar.SOLAR_TAB);
        // Hardness 2.5; no blast resistance is set here.
        func_149711_c(2.5F);
        func_149672_a(SoundType.field_185851_d);
    }

    /**
     * Main hand on the server only: sneaking takes out a sunburnt stone, otherwise the held stone
     * goes in.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileSunburntChest tileEntity = (TileSunburntChest) world.func_175625_s(pos);
        // Returning true on the client and for the off hand consumes the click without acting
        // twice for one use.
        if (world.field_72995_K || hand != EnumHand.MAIN_HAND || tileEntity == null) return true;

        // addStone is called even with an empty hand; the tile decides what the held stack allows.
        if (player.func_70093_af()) tileEntity.extractStone(player);
        else tileEntity.addStone(player, hand);
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileSunburntChest tileEntity = (TileSunburntChest) world.func_175625_s(pos);
        // Dropping only on the server keeps the client from spawning item entities that the server
        // does not know about.
        if (!world.field_72995_K && tileEntity != null) {
            // Every slot is visited, so stacks are dropped wherever they sit in the handler.
            for (int i = 0; i < tileEntity.getItemStackHandler().getSlots(); i++) {
                ItemStack stack = tileEntity.getItemStackHandler().getStackInSlot(i);
                // Each stack is spawned as returned by the slot, at the centre of the block: a
                // chest at 10, 64, -3 drops at 10.5, 64.5, -2.5.
                if (!stack.func_190926_b())
                    world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
            }
        }
        // The superclass runs last, after the contents have been read from the tile.
        super.func_180663_b(world, pos, state);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each chest gets a new tile, so its stones stay with that block.
        return new TileSunburntChest();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        // Not a full or opaque cube, so neighbouring faces and light are not culled against it.
        return false;
    }

    @Deprecated
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
