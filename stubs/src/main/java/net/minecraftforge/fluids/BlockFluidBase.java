// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A fluid's block; in the stand-in's world it is a plain block of the fluid's material. */
public abstract class BlockFluidBase extends Block {

    private final Material fluidMaterial;

    public BlockFluidBase(Fluid fluid, Material material) {
        // The fluid is ignored here, unlike Forge, whose block keeps it for getFluid.
        super(material);
        fluidMaterial = material;
    }

    /** Inside when asked about this block's own material; null leaves other materials to the game. */
    public Boolean isEntityInsideMaterial(IBlockAccess world, BlockPos blockpos, IBlockState iblockstate, Entity entity, double yToTest, Material materialIn, boolean testingHead) {
        return materialIn == fluidMaterial ? Boolean.TRUE : null;
    }
}
