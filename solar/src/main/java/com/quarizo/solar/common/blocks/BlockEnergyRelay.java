/*
 * Block whose only interaction hands the player's selected stack to TileEnergyRelay.setRuneType.
 * Every path returns true. Off-hand calls, a missing tile, func_70093_af being true and an empty
 * stack each end the click before the tile is touched.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.tileentities.TileEnergyRelay;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEnergyRelay extends BlockBase {

    public BlockEnergyRelay(String registryName) {
        super(Material.field_151576_e, registryName);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(10.0F);
        func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The cast relies on createTileEntity producing a TileEnergyRelay, and a null tile is
        // handled below.
        TileEnergyRelay tileEnergyRelay = (TileEnergyRelay) world.func_175625_s(pos);
        ItemStack stack = player.field_71071_by.func_70448_g();

        if (hand == EnumHand.OFF_HAND || tileEnergyRelay == null) return true;

        // A click with func_70093_af true is consumed with no effect.
        if(player.func_70093_af()) return true;

        if(stack.func_190926_b()) return true;

        // Passes the stack itself; the tile decides what to read from it and whether to change it.
        tileEnergyRelay.setRuneType(stack);

        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEnergyRelay();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Deprecated
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
