/*
 * Fluid block backed by a single shared LunarFluid, which the constructor binds back to this
 * block. Whenever the game asks whether a player is inside the material, the player is given a
 * potion effect. The answer itself is always left to the base class. The block renders on the
 * translucent layer.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.fluid.LunarFluid;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockLunarLiquid extends BlockFluidClassic {

    /**
     * Shared by every instance; constructing another BlockLunarLiquid rebinds this fluid's block
     * to the newest one.
     */
    private static final Fluid LUNAR_FLUID = new LunarFluid();

    public BlockLunarLiquid(String registryName) {
        super(LUNAR_FLUID, Material.field_151586_h);
        setRegistryName(registryName);
        func_149663_c("solar.fluid.lunar_fluid");
        // Links the fluid back to this block so the two refer to each other.
        LUNAR_FLUID.setBlock(this);

        func_149647_a(Solar.SOLAR_TAB);
    }

    @Nullable
    @Override
    public Boolean isEntityInsideMaterial(IBlockAccess world, BlockPos blockpos, IBlockState iblockstate, Entity entity, double yToTest, Material materialIn, boolean testingHead) {
        // Non-players get the base answer unchanged. For players, each call reapplies the effect
        // for 400 ticks at amplifier 1 before the same base answer is returned.
        if(!(entity instanceof EntityPlayer)) {
            return super.isEntityInsideMaterial(world, blockpos, iblockstate, entity, yToTest, materialIn, testingHead);
        }

        ((EntityPlayer) entity).func_70690_d(new PotionEffect(MobEffects.field_76429_m, 400, 1));

        return super.isEntityInsideMaterial(world, blockpos, iblockstate, entity, yToTest, materialIn, testingHead);
    }

    /**
     * Lets other code register or reference the fluid created above.
     */
    public static Fluid getLunarFluid() {
        return LUNAR_FLUID;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.TRANSLUCENT;
    }
}
