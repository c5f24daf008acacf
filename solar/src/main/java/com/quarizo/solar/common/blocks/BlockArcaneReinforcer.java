/*
 * Block whose interactions all go to its TileArcaneReinforcer tile entity. Main-hand clicks call
 * extractItem when func_70093_af is true, and insertItem when the selected stack is non-empty.
 * Off-hand clicks, a missing tile and an empty stack without func_70093_af do nothing, yet still
 * count as handled. Before the base-class handling in func_176208_a runs, stopCrafting is called
 * on the tile.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;
import com.quarizo.solar.common.tileentities.TileArcaneReinforcer;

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

public class BlockArcaneReinforcer extends BlockBase {

    /**
     * Sets stone material, the mod's creative tab, hardness 10.0 and the stone sound.
     */
    public BlockArcaneReinforcer(String registryName) {
        super(Material.field_151576_e, registryName);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(10.0F);
        func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileArcaneReinforcer tileArcaneReinforcer = (TileArcaneReinforcer) world.func_175625_s(pos);
        ItemStack stack = player.field_71071_by.func_70448_g();

        // Returning true for the off hand keeps the second hand pass from acting again on the same
        // click.
        if (hand == EnumHand.OFF_HAND || tileArcaneReinforcer == null) return true;

        if (player.func_70093_af()) {
            // With func_70093_af true, the player takes an item out regardless of what is held.
            tileArcaneReinforcer.extractItem(player);
        } else if (!stack.func_190926_b()) {
            // Empty selected stacks skip insertion, and the click still returns true.
            tileArcaneReinforcer.insertItem(player, hand);
        }
        return true;
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // The cast assumes this position still holds the reinforcer's tile; stopCrafting runs
        // before super so the tile is told while it is still there.
        TileArcaneReinforcer arcaneReinforcer = (TileArcaneReinforcer) worldIn.func_175625_s(pos);
        arcaneReinforcer.stopCrafting();
        super.func_176208_a(worldIn, pos, state, player);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileArcaneReinforcer();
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
