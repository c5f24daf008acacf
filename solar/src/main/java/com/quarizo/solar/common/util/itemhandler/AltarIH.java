/*
 * Filters what an altar's two slots accept and starts altar work on real inserts. Ritual amulets
 * go to the base handler in any slot. Runes go to slot 1 only while it is empty and no finished
 * ritual is present. Other items must match an altar recipe input and need an empty slot 0.
 * Extraction is blocked entirely while the tile has a current recipe.
 */
package com.quarizo.solar.common.util.itemhandler;

import com.quarizo.solar.api.recipes.AltarRecipe;
import com.quarizo.solar.api.recipes.AltarRecipeRegistry;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileAltar;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class AltarIH extends ItemStackHandler {
	
	private TileAltar tileAltar;

	public AltarIH(TileAltar tileAltar) {
		super(2);
		this.tileAltar = tileAltar;
	}
	
	@Override
	public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		if(stack.func_77973_b() == ModItems.RITUAL_AMULET) return super.insertItem(slot, stack, simulate);
		if(stack.func_77973_b() == ModItems.RUNES){
			// Runes with damage value 0 are refused and returned unchanged.
			if(stack.func_77952_i() == 0) return stack;
			// A ritual may start when there is no ritual progress or the existing progress is
			// unfinished; a finished ritual blocks new runes.
			if(getStackInSlot(1).func_190926_b() && (tileAltar.getRitualProgress() == null || !tileAltar.getRitualProgress().isFinished())){
				// The rune always goes into slot 1; a simulation inserts nothing and starts no ritual.
				ItemStack returnStack = super.insertItem(1, stack, simulate);
				if(!simulate) tileAltar.startRitual();
				return returnStack;
			}
			return stack;
		}
		// A null result means the stack is no recipe input, so it is returned untouched.
		AltarRecipe altarRecipe = AltarRecipeRegistry.findMatchingInput(stack);
		if(altarRecipe != null && getStackInSlot(0).func_190926_b()){
			// The recipe starts before the insert, unless the insert is only simulated.
			if(!simulate) tileAltar.startAltarRecipe(altarRecipe);
			return super.insertItem(slot, stack, simulate);
		}else return stack;
	}
	
	@Override
	public @Nonnull ItemStack extractItem(int slot, int amount, boolean simulate) {
		// Returning the empty stack keeps every slot locked while a recipe runs, simulated or not.
		if(tileAltar.getCurrentRecipe() != null)return ItemStack.field_190927_a;
		return super.extractItem(slot, amount, simulate);
	}
}
