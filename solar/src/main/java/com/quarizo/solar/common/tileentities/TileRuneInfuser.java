/*
 * Ticking infuser block entity with one slot for a stack of blank runes and a separately held
 * reagent. insertItem either puts a whole stack of blank runes in an empty slot or takes one
 * reagent item from the hand when it matches a reagent registered for the world. Once both are
 * present, the tick counts up while sending swirl particles, then replaces the runes with the same
 * number of the reagent's rune type and clears the reagent. The counter and reagent are saved to
 * NBT, and notifyUpdate follows each change.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.infusing.InfuserReagent;
import com.quarizo.solar.api.infusing.InfuserReagentRegistry;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.network.particlemessage.MessageParticleSwirl;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.util.RGBColorUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds blank runes and a pending reagent; 100 ticks after both are in, the runes take the
 * reagent's rune type and the reagent is used up.
 */
public class TileRuneInfuser extends TileBase implements ITickable {

	/**
	 * Ticks a reagent and blank runes must be present together before conversion.
	 */
	private static final int INFUSING_TICKS = 100;

	private ItemStackHandler itemStackHandler = new ItemStackHandler(1);
	/**
	 * Null when none is pending; saved by registry name.
	 */
	private InfuserReagent reagent;
	/**
	 * Restarted by every new reagent, extraction or clearReagent, but not when the tick simply
	 * bails out.
	 */
	private int infusingTicks = 0;

	@Override
	public void func_73660_a() {
		// Counting needs func_72995_K to be false, a pending reagent and blank runes in the slot;
		// if any is missing the tick does nothing and keeps the count.
		if (field_145850_b.field_72995_K || reagent == null || !isBlankRune(itemStackHandler.getStackInSlot(0))) return;

		// Ticks 1 to 99 only send particles; on the 100th the increment reaches INFUSING_TICKS and
		// the conversion below runs.
		if (++infusingTicks < INFUSING_TICKS) {
			Solar.NETWORK.sendToAll(new MessageParticleSwirl(func_174877_v(), RGBColorUtil.getRuneColor(reagent.getRuneType()), 0.3F, 1.0F));
			return;
		}

		// The stack is rebuilt with the same size, so five blank runes become five runes of the
		// reagent's type.
		itemStackHandler.setStackInSlot(0, reagent.getRuneType().getStack(itemStackHandler.getStackInSlot(0).func_190916_E()));
		reagent = null;
		infusingTicks = 0;
		notifyUpdate();
	}

	public void insertItem(EntityPlayer player, EnumHand hand) {
		ItemStack heldItem = player.func_184586_b(hand);

		if (isBlankRune(heldItem)) {
			// Blank runes go in only when the slot is empty; they are never merged with runes
			// already there.
			if (!itemStackHandler.getStackInSlot(0).func_190926_b()) return;
			itemStackHandler.setStackInSlot(0, heldItem.func_77946_l());
			// The whole held stack is moved, so the hand is emptied whatever its size.
			player.func_184611_a(hand, ItemStack.field_190927_a);
			notifyUpdate();
			return;
		}

		// Only one reagent can be pending; further reagent items are refused until it is used or
		// cleared.
		if (reagent != null) return;

		// Reagents are loaded for this world before each lookup, so the list matches the world in
		// use.
		InfuserReagentRegistry.loadReagents(field_145850_b);
		for (InfuserReagent worldReagent : InfuserReagentRegistry.getWorldReagents(field_145850_b)) {
			// Matching is by item only, the first match wins, and one item is taken from the hand.
			if (worldReagent.getItem() == heldItem.func_77973_b()) {
				reagent = worldReagent;
				infusingTicks = 0;
				heldItem.func_190920_e(heldItem.func_190916_E() - 1);
				notifyUpdate();
				return;
			}
		}
	}

	public void clearReagent() {
		reagent = null;
		infusingTicks = 0;
		notifyUpdate();
	}

	/**
	 * Removes the whole stack and restarts the count but keeps the reagent, so new blank runes
	 * start a fresh 100-tick count.
	 */
	public void extractItem(EntityPlayer player) {
		player.func_191521_c(itemStackHandler.extractItem(0, itemStackHandler.getStackInSlot(0).func_190916_E(), false));
		infusingTicks = 0;
		notifyUpdate();
	}

	private boolean isBlankRune(ItemStack stack) {
		// A blank rune is the RUNES item whose func_77952_i value equals the NORMAL ordinal;
		// infused runes carry other ordinals and are ignored.
		return stack.func_77973_b() == ModItems.RUNES && stack.func_77952_i() == RuneType.NORMAL.ordinal();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
		// Written as an empty name when no reagent is pending.
		compound.func_74778_a("reagent", reagent == null ? "" : InfuserReagentRegistry.getNameByReagent(reagent));
		compound.func_74768_a("infusingTicks", infusingTicks);
		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
		reagent = InfuserReagentRegistry.getByRegistrationName(compound.func_74779_i("reagent"));
		infusingTicks = compound.func_74762_e("infusingTicks");
		super.func_145839_a(compound);
	}

	public ItemStackHandler getItemStackHandler() {
		return itemStackHandler;
	}
}
