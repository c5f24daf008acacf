/*
 * Rune kinds, each giving its lower-cased name and a stack of ModItems.RUNES.
 */
package com.quarizo.solar.common.items.enums;

import com.quarizo.solar.common.items.base.ISubItem;
import com.quarizo.solar.common.registry.ModItems;

import java.util.Locale;

import net.minecraft.item.ItemStack;

public enum RuneType implements ISubItem {
	NORMAL, FIRE, WATER, EARTH, WIND, TIME, LIFE, SUN, MOON;

	@Override
	public String getSimpleName() {
		return this.toString().toLowerCase(Locale.ROOT);
	}

	@Override
	public ItemStack getStack(int i) {
		// Metadata is the ordinal, so FIRE is 1, and reordering the constants changes it.
		return new ItemStack(ModItems.RUNES, i, this.ordinal());
	}
}
