// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public class BlockFluidClassic extends BlockFluidBase {

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(fluid, material);
    }
}
