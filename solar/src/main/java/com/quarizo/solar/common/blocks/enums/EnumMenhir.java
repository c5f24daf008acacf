/*
 * Two-variant enum naming itself by its lowercase constant name. Each constant builds stacks keyed
 * by its ordinal.
 */
package com.quarizo.solar.common.blocks.enums;

import com.quarizo.solar.common.items.base.ISubItem;
import com.quarizo.solar.common.registry.ModBlocks;

import java.util.Locale;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

public enum EnumMenhir implements IStringSerializable, ISubItem {
    BASE, RUNE;

    @Override
    public String func_176610_l() {
        // Locale.ROOT keeps the result, such as "rune", the same on every system locale.
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String getSimpleName() {
        return this.func_176610_l();
    }

    @Override
    public ItemStack getStack(int count) {
        // Builds a ModBlocks.SUNBURNT stack with metadata equal to the ordinal, so BASE gives 0
        // and RUNE gives 1.
        return new ItemStack(ModBlocks.SUNBURNT, count, this.ordinal());
    }
}
