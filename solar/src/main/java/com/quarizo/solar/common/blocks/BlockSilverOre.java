/*
 * Registers a rock-material block in the mod's creative tab with hardness 3, resistance 5 and
 * stone sounds; mining it needs an iron-level pickaxe (harvest level 2).
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockBase;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockSilverOre extends BlockBase {
    public BlockSilverOre(String name) {
        super(Material.field_151576_e, name);
        func_149711_c(3F);
        func_149752_b(5F);
        func_149672_a(SoundType.field_185851_d);
        setHarvestLevel("pickaxe", 2);
        func_149647_a(Solar.SOLAR_TAB);
    }
}
