/*
 * Defines a thin block that reports the in-game time. Its interaction handler takes the world tick
 * count, folds it into a 24000-tick day starting at 6:00, and sends the player an H:MM text
 * message.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSunDial extends BlockBase {
    public BlockSunDial(String registryName) {
        super(Material.field_151575_d, registryName);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(4.0F);
        func_149672_a(SoundType.field_185848_a);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // When field_72995_K is set, the handler returns true at once, so only the other side
        // computes and sends the message.
        if (worldIn.field_72995_K)
            return true;
        long ticks = worldIn.func_72820_D();
        long time = ticks % 24000;
        long hour = 0;
        double minutes = 0;
        // Tick 0 is 6:00; ticks 18000 and later wrap around to the next day
        if (time >= 0 && time < 18000) {
            hour += 6;
        } else {
            time -= 18000;
        }
        // Long division already truncates, so each 1000 ticks is one hour. Tick 13500 gives 6 + 13
        // = 19, and tick 20000 becomes 2000 after the wrap, giving hour 2.
        double extraHour = Math.floor(time / 1000);
        hour += extraHour;
        long minuteTicks = time % 1000;
        // Each hour's 1000 ticks are split into 60 steps of about 16.67 ticks. For tick 13500 the
        // remainder of 500 gives 30, so the message reads 19:30.
        minutes = Math.floor(minuteTicks / (1000.0 / 60));

        // Single-digit minutes get a leading zero, so 5 shows as 19:05. The hour is never padded.
        if (minutes < 10) {
            playerIn.func_145747_a(new TextComponentString(hour + ":0" + (int) minutes));
        } else {
            playerIn.func_145747_a(new TextComponentString(hour + ":" + (int) minutes));
        }
        return true;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The box has full width and depth but is only 0.2 high.
        return new AxisAlignedBB(0, 0, 0, 1, 0.2, 1);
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
