/*
 * Stone block backed by a TileOfferingShrine that takes and returns offerings. Uses are acted on
 * only on the server and only for the main hand, and are sent to the tile's extractItem or onUse;
 * breaking the block first has the tile drop its contents.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.tileentities.TileOfferingShrine;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockOfferingShrine extends BlockBase {

    public BlockOfferingShrine(String registryName) {
        super(Material.field_151576_e, registryName);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(3.0F);
        // Hardness 3; no blast resistance is set here.
        func_149672_a(SoundType.field_185851_d);
    }

    /**
     * Main hand on the server only: sneaking takes back the last offering, a held item is offered
     * (or, for the ritual amulet, starts the offering).
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileOfferingShrine tileEntity = (TileOfferingShrine) world.func_175625_s(pos);
        // true is still returned on the client and for the off hand, so the click counts as
        // handled without acting twice for one use.
        if (world.field_72995_K || hand != EnumHand.MAIN_HAND || tileEntity == null) return true;

        // Sneaking takes priority even when an item is held; an empty hand without sneaking does
        // nothing.
        if (player.func_70093_af()) tileEntity.extractItem(player);
        else if (!player.func_184586_b(hand).func_190926_b()) tileEntity.onUse(player, hand);
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileOfferingShrine tileEntity = (TileOfferingShrine) world.func_175625_s(pos);
        // Items are dropped before the superclass runs, while the tile is still read from the
        // world at this position.
        if (tileEntity != null) tileEntity.dropItems();
        super.func_180663_b(world, pos, state);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each shrine gets a new tile, so offerings are kept per block.
        return new TileOfferingShrine();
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
