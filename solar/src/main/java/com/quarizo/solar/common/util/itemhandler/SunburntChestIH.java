/*
 * Nine slots that accept only one vanilla block item and release only sunburnt blocks. A real
 * insert into an empty slot registers that slot with the tile through addStoneToMap and sends an
 * update. replaceStone writes a sunburnt block straight into a slot, which makes that slot
 * extractable.
 */
package com.quarizo.solar.common.util.itemhandler;

import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.tileentities.TileSunburntChest;

import javax.annotation.Nonnull;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class SunburntChestIH extends ItemStackHandler {
	private TileSunburntChest tile;
	
	public SunburntChestIH(TileSunburntChest tile){
		super(9);
		this.tile = tile;
	}
	
	@Override
	public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		// Any other item is refused whole.
		if(stack.func_77973_b() != Item.func_150898_a(Blocks.field_150348_b))return stack;
		else{
			if(getStackInSlot(slot).func_190926_b()){
				ItemStack returnStack = super.insertItem(slot, stack, simulate);
				// A simulated insert starts no timer and sends no update.
				if(!simulate){
					tile.addStoneToMap(slot);
					tile.notifyUpdate();
				}
				return returnStack;
			}else return stack;
		}
	}
	
	@Override
	public @Nonnull ItemStack extractItem(int slot, int amount, boolean simulate) {
		if(getStackInSlot(slot).func_77973_b() == Item.func_150898_a(ModBlocks.SUNBURNT)){
			// Only sunburnt blocks can be taken out.
			return super.extractItem(slot, amount, simulate);
		}else return ItemStack.field_190927_a;
	}
	
	/**
	 * The slot insert's item check still applies, so a wrong item returns unchanged even when
	 * slots are free.
	 */
	public ItemStack insertItem(ItemStack stack, boolean simulation){
		for(int i = 0; i < 9; i++){
			if(getStackInSlot(i).func_190926_b())return insertItem(i, stack, simulation);
		}
		return stack;
	}
	
	public ItemStack extractStone(){
		for(int i = 0; i < 9; i++){
			// A slot without a sunburnt block yields the shared empty constant, so the identity
			// check skips it. The first slot, counting from 0, that holds a sunburnt block gives
			// up one item.
			ItemStack stack = extractItem(i, 1, false);
			if(stack != ItemStack.field_190927_a)return stack;
		}
		return ItemStack.field_190927_a;
	}
	
	public void replaceStone(int slot){
		// setStackInSlot bypasses the insert and extract filters. For example, slot 3 ends up
		// holding one sunburnt block, which extractItem then lets out.
		setStackInSlot(slot, new ItemStack(ModBlocks.SUNBURNT, 1));
	}
}
