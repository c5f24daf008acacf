/*
 * Block entity for stacked menhir blocks, with a one-slot item handler that syncs on each change
 * and is exposed as the item capability. On load each block walks down through the MENHIR blocks
 * below it to find the bottom one and keeps a reference to it as its base, so the bottom block
 * refers to itself.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.common.registry.ModBlocks;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * One of the three blocks of a menhir; the base one holds the item and points to itself.
 */
public class TileMenhir extends TileBase {

	/**
	 * Each change to the slot calls notifyUpdate, so inserts and extractions through the
	 * capability sync without extra calls by the caller.
	 */
	private ItemStackHandler itemStackHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) {
			notifyUpdate();
		}
	};

	/**
	 * Not saved to NBT; it is found again in onLoad or set from outside with setBaseMenhir.
	 */
	private TileMenhir baseMenhir;

	@Override
	public void onLoad() {
		BlockPos basePos = func_174877_v();
		// For blocks stacked at y 64, 65 and 66, the one at 66 steps down twice and stops at 64,
		// since the block below 64 is not a menhir.
		while (field_145850_b.func_180495_p(basePos.func_177982_a(0, -1, 0)).func_177230_c() == ModBlocks.MENHIR)
			basePos = basePos.func_177982_a(0, -1, 0);
		// The tile at the lowest menhir position is cast directly to TileMenhir.
		baseMenhir = (TileMenhir) field_145850_b.func_175625_s(basePos);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
		super.func_145839_a(compound);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		return super.hasCapability(capability, facing);
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// The unchecked cast returns the single handler for every facing, so each side of the
		// block shares the same slot.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) itemStackHandler;
		return super.getCapability(capability, facing);
	}

	public TileMenhir getBaseMenhir() {
		return baseMenhir;
	}

	public void setBaseMenhir(TileMenhir baseMenhir) {
		this.baseMenhir = baseMenhir;
	}

	public ItemStackHandler getItemStackHandler() {
		return itemStackHandler;
	}
}
