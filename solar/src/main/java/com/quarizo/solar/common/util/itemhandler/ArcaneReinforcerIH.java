/*
 * A single-slot handler that accepts an insert only into an empty slot, then starts crafting on
 * the tile. The tile is notified on the server after both inserts and extractions.
 */
package com.quarizo.solar.common.util.itemhandler;

import com.quarizo.solar.common.tileentities.TileArcaneReinforcer;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class ArcaneReinforcerIH extends ItemStackHandler {
	private TileArcaneReinforcer arcaneReinforcer;

	public ArcaneReinforcerIH(TileArcaneReinforcer arcaneReinforcer) {
		super(1);
		this.arcaneReinforcer = arcaneReinforcer;
	}
	@Override
	public @Nonnull ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		// A slot that already holds anything takes nothing, even a stack of the same item, and the
		// whole stack comes back.
		if(getStackInSlot(slot).func_190926_b()){
			ItemStack returnStack = super.insertItem(slot, stack, simulate);
			// The update is sent only on the server, but crafting starts on both sides, unless
			// only simulating.
			if(!arcaneReinforcer.func_145831_w().field_72995_K) arcaneReinforcer.notifyUpdate();
			if(!simulate) arcaneReinforcer.startCrafting();
			return returnStack;
		}
		return stack;
	}
	@Override
	public @Nonnull ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack returnStack = super.extractItem(slot, amount, simulate);
		// Unlike insert, this server-side update also fires for simulated extractions.
		if(!arcaneReinforcer.func_145831_w().field_72995_K) arcaneReinforcer.notifyUpdate();
		return returnStack;
	}
}
