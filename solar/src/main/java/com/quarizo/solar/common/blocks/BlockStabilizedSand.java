/*
 * Registers a sand-material block with hardness 0.5 and sand sounds in the mod's creative tab; it
 * has no behaviour of its own beyond these settings.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockStabilizedSand extends BlockBase {
    public BlockStabilizedSand(String registryName) {
        super(Material.field_151595_p, registryName);
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(0.5F);
        func_149672_a(SoundType.field_185855_h);
    }
}
