/*
 * Defines a stone block that is not treated as a normal cube and that creates a TileRitualStone
 * for each placed block. Its right-click handler returns true on every path (client side, off
 * hand, no tile entity, sneaking, empty hand, or otherwise), so the click is always reported as
 * handled.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.tileentities.TileRitualStone;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRitualStone extends BlockBase implements ITileEntityProvider {

    public BlockRitualStone(String registryName) {
        super(Material.field_151576_e, registryName);
        func_149647_a(Solar.SOLAR_TAB);
    }

    @Deprecated
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return false;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX,
                                 float hitY, float hitZ)
    {
        // On the client this returns before the tile entity or the player's item are read.
        if (world.field_72995_K)
        {
            return true;
        }

        // The cast assumes the tile entity here is a TileRitualStone, as the factory method below
        // creates.
        TileRitualStone tileEntity = (TileRitualStone) world.func_175625_s(pos);
        ItemStack playerItem = player.field_71071_by.func_70448_g();

        // Off-hand clicks and positions without a tile entity stop here, so the branches below see
        // only main-hand clicks with a non-null tile entity.
        if (hand == EnumHand.OFF_HAND || tileEntity == null) return true;

        // Sneaking is tested first, so a sneaking player with an empty hand takes this branch.
        if (player.func_70093_af())
        {
            return true;
        }
        else if (playerItem.func_190926_b())
        {
            return true;
        }

        return true;
    }



    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // The meta value is ignored, and each call builds a new tile entity.
        return new TileRitualStone();
    }
}
