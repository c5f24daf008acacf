/*
 * One slot that holds a single ritual amulet. While the slot is occupied, or for any other item,
 * inserts return the stack unchanged. Extraction keeps the base handler's behaviour.
 */
package com.quarizo.solar.common.util.itemhandler;

import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileSpellAnchor;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class SpellAnchorIH extends ItemStackHandler {
	
	private TileSpellAnchor spellAnchor;

	public SpellAnchorIH(TileSpellAnchor spellAnchor) {
		super(1);
		this.spellAnchor = spellAnchor;
	}
	
	@Override
	public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		if(getStackInSlot(0).func_190926_b() && stack.func_77973_b() == ModItems.RITUAL_AMULET){
			return super.insertItem(slot, stack, simulate);
		}
		return stack;
	}
	
}
