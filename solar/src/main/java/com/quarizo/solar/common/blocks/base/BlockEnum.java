package com.quarizo.solar.common.blocks.base;

import com.quarizo.solar.client.IModelProvider;
import com.quarizo.solar.common.items.blocks.ItemBlockEnum;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

/**
 * Represents a {@link Block} that has metadata, determined by an enum.
 *
 * @param <E> The enum which defines the possible states of the block
 */
public class BlockEnum<E extends Enum<E> & IStringSerializable> extends Block implements ISolarBlock, IModelProvider {

    /**
     * Indexed by metadata, so an enum with more than 16 constants cannot be stored in block
     * metadata.
     */
    private final E[] types;
    private final PropertyEnum<E> property;
    private final BlockStateContainer realStateContainer;

    /**
     * @param material The material of this block
     * @param enumClass The enum which defines the possible states
     * @param propName The name for the metadata property
     */
    public BlockEnum(Material material, Class<E> enumClass, String propName) {
        super(material);
        this.types = enumClass.getEnumConstants();
        this.property = PropertyEnum.func_177709_a(propName, enumClass);
        // The container is built here because the superclass constructor calls func_180661_e
        // before property is set, so that call must build without the property.
        this.realStateContainer = this.createStateContainer();
        this.func_180632_j(this.func_176194_O().func_177621_b());
    }

    /**
     * @param material The material of this block
     * @param enumClass The enum which defines the possible states
     */
    public BlockEnum(Material material, Class<E> enumClass) {
        this(material, enumClass, "type");
    }

    @Override
    protected final BlockStateContainer func_180661_e() {
        // Empty on purpose, since property is still null while the superclass constructor runs.
        return new BlockStateContainer.Builder(this).build();
    }

    @Override
    public final BlockStateContainer func_176194_O() {
        return this.realStateContainer;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // meta must be within 0 to types.length - 1, or the array throws.
        return this.func_176223_P().func_177226_a(this.property, this.types[meta]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(this.property).ordinal();
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Dropped items keep the variant's metadata, so a broken block drops its own variant.
        return this.func_176201_c(state);
    }

    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> subBlocks) {
        // Lists one stack per enum constant, in ordinal order.
        for (E type : this.types) {
            subBlocks.add(new ItemStack(this, 1, type.ordinal()));
        }
    }

    protected BlockStateContainer createStateContainer() {
        return new BlockStateContainer.Builder(this).add(this.property).build();
    }

    @Override
    public ItemBlock getItem() {
        return new ItemBlockEnum<>(this);
    }

    public E[] getTypes() {
        return this.types;
    }

    public PropertyEnum<E> getProperty() {
        return this.property;
    }

    public BlockStateContainer getRealStateContainer() {
        return this.realStateContainer;
    }

    @Override
    public void gatherVariants(Int2ObjectMap<String> variants) {
        for (E type : this.types) {
            // Ordinal is the item metadata; the string must match the variant names in the block
            // state file.
            variants.put(type.ordinal(), "type=" + type.func_176610_l());
        }
    }

}
