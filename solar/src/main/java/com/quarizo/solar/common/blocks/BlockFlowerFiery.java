/*
 * Flower that only stands on three specific blocks. Placement and survival checks both test the
 * block below against the same set. Its drops are a biome-dependent count of Items.field_151065_br
 * instead of the flower itself.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockFlowerBase;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFlowerFiery extends BlockFlowerBase {

    public BlockFlowerFiery(String registryName) {
        super(registryName);
        func_149647_a(Solar.SOLAR_TAB);
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Placement is allowed only when the block directly below is one of the three listed
        // blocks.
        IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
        return soil.func_177230_c() == Blocks.field_150354_m || soil.func_177230_c() == Blocks.field_150424_aL || soil.func_177230_c() == Blocks.field_150425_aM;
    }

    /**
     * For this flower's own state the placement rule is reused; any other state falls back to
     * checking the block below with func_185514_i, which tests the same three blocks.
     */
    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
        if (state.func_177230_c() == this) {
            return this.func_176196_c(worldIn, pos);
        } else {
            return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
        }
    }

    /**
     * Must list the same blocks as func_176196_c, or placement and survival would disagree.
     */
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150354_m || state.func_177230_c() == Blocks.field_150424_aL || state.func_177230_c() == Blocks.field_150425_aM;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Same item that getDrops produces.
        return Items.field_151065_br;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Stays 0 in biomes not listed, and whenever the accessor is not a World.
        int dropCount = 0;

        if (world instanceof World) {
            World realWorld = (World) world;

            // First two biomes: nextInt(2) gives 0 or 1, so the flower may drop nothing. In the
            // third biome, adding 1 gives 1 or 2.
            if(realWorld.func_180494_b(pos) == Biomes.field_76769_d || realWorld.func_180494_b(pos) == Biomes.field_150588_X) {
                Random random = new Random();
                dropCount = random.nextInt(2);
            } else if(realWorld.func_180494_b(pos) == Biomes.field_76778_j) {
                Random random = new Random();
                dropCount = random.nextInt(2) + 1;
            }
        }

        // A zero count is skipped so that no empty stack is added to the drop list.
        if(dropCount> 0)
            drops.add(new ItemStack(Items.field_151065_br, dropCount));
    }

    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
}
