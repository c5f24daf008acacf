package com.quarizo.solar.common.items.base;

import net.minecraft.item.ItemStack;

public interface ISubItem {

	/** The simple name of a sub item without the entire item name.
	 */
	String getSimpleName();

	/**
	 * Returns a stack of this sub item holding i items.
	 */
	ItemStack getStack(int i);
	
	/**
	 * Convenience form that always yields a single item.
	 */
	default ItemStack getStack() {
		return this.getStack(1);
	}
}
