/*
 * Names the infused item variants and builds stacks of the single shared infused item.
 */
package com.quarizo.solar.common.items.enums;

import com.quarizo.solar.common.items.base.ISubItem;
import com.quarizo.solar.common.registry.ModItems;

import java.util.Locale;

import net.minecraft.item.ItemStack;

public enum InfusedType implements ISubItem {

    GOLD,
    SILVER;

    @Override
    public String getSimpleName() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public ItemStack getStack(int count) {
        // The ordinal becomes the stack's metadata, so reordering the constants changes which
        // variant existing stacks refer to.
        return new ItemStack(ModItems.INFUSED, count, ordinal());
    }
}
