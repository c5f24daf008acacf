/*
 * Generic item whose stack metadata selects one enum constant. The constant's simple name is
 * appended to the item's name and names its model variant. The creative list gets one stack per
 * constant, built with that constant's ordinal.
 */
package com.quarizo.solar.common.items.base;

import com.quarizo.solar.client.IModelProvider;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

/**
 * One item with a sub item per enum constant; the metadata is the constant's ordinal.
 */
public class ItemEnum<E extends Enum<E> & ISubItem> extends Item implements IModelProvider {

	private final E[] types;

	public ItemEnum(Class<E> enumClass) {
		this.types = enumClass.getEnumConstants();
		func_77627_a(true);
	}

	public E getItemType(ItemStack stack) {
		// Damage is clamped into the constant range. With 10 constants, metadata 12 maps to the
		// last one and -1 maps to the first, so a stray value never indexes out of the array.
		return types[MathHelper.func_76125_a(stack.func_77952_i(), 0, types.length - 1)];
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return func_77658_a() + "." + getItemType(stack).getSimpleName();
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab))
			for (E type : types)
				items.add(new ItemStack(this, 1, type.ordinal()));
	}

	@Override
	public void gatherVariants(Int2ObjectMap<String> variants) {
		for (E type : types)
			variants.put(type.ordinal(), "type=" + type.getSimpleName());
	}
}
