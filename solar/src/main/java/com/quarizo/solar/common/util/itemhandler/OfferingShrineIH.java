/*
 * Eight slots used as a stack of offerings. Single inserts fill the lowest empty slot, and single
 * extractions take one item from the highest filled slot, so the last offering added is the first
 * removed. The offer list and clear work over all eight slots.
 */
package com.quarizo.solar.common.util.itemhandler;

import java.util.LinkedList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class OfferingShrineIH extends ItemStackHandler{
	
	public OfferingShrineIH(){
		super(8);
	}
	
	/**
	 * Returns empty as soon as any empty slot is found, whatever the slot insert leaves over. The
	 * stack comes back unchanged only when all eight slots are filled.
	 */
	public ItemStack insertItem(ItemStack stack, boolean simulation){
		for(int i = 0; i < 8; i++){
			if(getStackInSlot(i).func_190926_b()){
				insertItem(i, stack, simulation);
				return ItemStack.field_190927_a;
			}
		}
		return stack;
	}
	
	public ItemStack extractItem(){
		for(int i = 7; i >= 0; i--){
			if(!getStackInSlot(i).func_190926_b()){
				// Always a real extraction of one item.
				return extractItem(i, 1, false);
			}
		}
		return ItemStack.field_190927_a;
	}
	
	public LinkedList<ItemStack> getOfferItemStacks(){
		LinkedList<ItemStack> itemStacks = new LinkedList<>();
		// The list always has eight entries, empty stacks included, ordered from slot 7 to slot 0.
		for(int i = 7; i >= 0; i--){
			itemStacks.add(getStackInSlot(i));
		}
		return itemStacks;
	}
	
	public void clear(){
		for(int i = 0; i < 8; i++){
			setStackInSlot(i, ItemStack.field_190927_a);
		}
	}
}
