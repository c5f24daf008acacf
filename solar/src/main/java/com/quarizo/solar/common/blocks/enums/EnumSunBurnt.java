/*
 * Variants of the sunburnt block: each one serializes as its lower-case constant name and builds a
 * stack of ModBlocks.SUNBURNT whose metadata is its ordinal.
 */
package com.quarizo.solar.common.blocks.enums;

import com.quarizo.solar.common.items.base.ISubItem;
import com.quarizo.solar.common.registry.ModBlocks;

import java.util.Locale;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

/**
 * The ordinal is the block metadata (0-9) the multiblock structures place, so the order is fixed.
 */
public enum EnumSunBurnt implements IStringSerializable, ISubItem {
    SMOOTH, BRICKS, CRACKED, PILLAR, CHISELED, MOSSY, TILES, PILLAR_TOP, PEDESTAL, PILLAR_BASE;

    @Override
    public String func_176610_l() {
        // Locale.ROOT keeps the lowering the same whatever the system locale is, so PILLAR_TOP
        // always gives pillar_top.
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String getSimpleName() {
        return func_176610_l();
    }

    @Override
    public ItemStack getStack(int count) {
        // For example, CRACKED.getStack(4) gives four SUNBURNT blocks with metadata 2.
        return new ItemStack(ModBlocks.SUNBURNT, count, this.ordinal());
    }
}
