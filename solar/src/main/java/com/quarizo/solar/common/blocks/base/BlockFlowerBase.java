/*
 * Base for simple plant blocks. The name given to the constructor becomes both the registry name
 * and the translation key "solar." plus that name.
 */
package com.quarizo.solar.common.blocks.base;

import com.quarizo.solar.client.IModelProvider;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class BlockFlowerBase extends BlockBush implements IModelProvider,
        ISolarBlock {
    /**
     * Kept for subclasses. Nothing in this class reads the name again after construction.
     */
    protected String registryName;

    public BlockFlowerBase(String registryName) {
        super(Material.field_151585_k);
        this.registryName = registryName;
        func_149663_c("solar." + registryName);
        setRegistryName(registryName);
        func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public ItemBlock getItem() {
        // A plain ItemBlock, without variants, unlike ItemBlockEnum in BlockEnum.
        return new ItemBlock(this);
    }
}
