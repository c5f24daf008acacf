/*
 * Provides the block form of a single mod fluid. A static SolarFluid is created with the class,
 * linked back to this block in the constructor and exposed through getSolarFluid. A player gets a
 * potion effect each time the engine asks whether they are inside this material, while other
 * entities get only the inherited fluid answer. The liquid renders in the translucent layer.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.fluid.SolarFluid;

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

public class BlockSolarLiquid extends BlockFluidClassic {
    private static final Fluid SOLAR_FLUID = new SolarFluid();

    public BlockSolarLiquid(String registryName) {
        super(SOLAR_FLUID, Material.field_151586_h);
        setRegistryName(registryName);
        func_149663_c("solar.fluid.solar_fluid");
        // Links the shared fluid to this block, so the fluid knows which block represents it in
        // the world.
        SOLAR_FLUID.setBlock(this);
        func_149647_a(Solar.SOLAR_TAB);
    }

    @Override
    @Nullable
    public Boolean isEntityInsideMaterial(IBlockAccess world, BlockPos blockpos, IBlockState iblockstate, Entity entity, double yToTest, Material materialIn, boolean testingHead) {
        // Non-players get the inherited answer with no side effect.
        if (!(entity instanceof EntityPlayer))
            return super.isEntityInsideMaterial(world, blockpos, iblockstate, entity, yToTest, materialIn, testingHead);

        EntityPlayer player = (EntityPlayer) entity;

        // Applies the effect for 400 ticks (20 seconds) at amplifier 1, which is level II. Since
        // it is reapplied on every check, the timer stays topped up while the player remains in
        // the liquid.
        player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 400, 1));

        return super.isEntityInsideMaterial(world, blockpos, iblockstate, entity, yToTest, materialIn, testingHead);
    }

    public static Fluid getSolarFluid() {
        return SOLAR_FLUID;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        // The translucent layer draws the liquid see-through.
        return BlockRenderLayer.TRANSLUCENT;
    }
}
