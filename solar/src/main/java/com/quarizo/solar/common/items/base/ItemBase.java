/*
 * Base item that sets its registry name and passes "solar." + name to func_77655_b; getCompound
 * makes sure a stack has a tag before returning it.
 */
package com.quarizo.solar.common.items.base;

import com.quarizo.solar.client.IModelProvider;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBase extends Item implements IModelProvider {

	public ItemBase(String name) {
		setRegistryName(name);
		func_77655_b("solar." + name);
	}

	/**
	 * Public and returning the Item, so registrations can chain the tab call.
	 */
	public Item setCreativeTab(CreativeTabs tab) {
		return func_77637_a(tab);
	}

	/**
	 * The stack's tag, created and attached first when the stack has none.
	 */
	public static NBTTagCompound getCompound(ItemStack stack) {
		// A new compound is attached only when the stack has no tag, so writes into the result
		// land on the stack.
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
