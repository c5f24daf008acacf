/*
 * Defines the stone block whose variants come from EnumSunBurnt, with one state and one metadata
 * value per enum constant.
 */
package com.quarizo.solar.common.blocks;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.base.BlockEnum;
import com.quarizo.solar.common.blocks.enums.EnumSunBurnt;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockSunburnt extends BlockEnum<EnumSunBurnt> {

    public BlockSunburnt(String registryName) {
        // The two-argument BlockEnum constructor names the variant property "type" and maps
        // metadata to the constant's ordinal.
        super(Material.field_151576_e, EnumSunBurnt.class);
        setRegistryName(registryName);
        // Translation key ends in an underscore; ItemBlockEnum appends the variant name.
        func_149663_c("solar.sunburnt_");
        func_149647_a(Solar.SOLAR_TAB);
        func_149711_c(2.0F);
        func_149752_b(5.0F);
        func_149672_a(SoundType.field_185851_d);
        // The block is set to need a pickaxe of level 1 or higher to harvest.
        setHarvestLevel("pickaxe", 1);
    }
}
