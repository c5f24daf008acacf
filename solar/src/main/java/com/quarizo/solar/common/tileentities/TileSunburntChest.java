/*
 * Holds stones in nine slots and swaps each one out after a fixed delay. stones maps a slot index
 * to the number of calls of func_73660_a that slot has waited. onLoad and addStoneToMap start
 * entries at zero, and once an entry reaches 40 the handler's replaceStone runs for that slot and
 * the entry is dropped. addStone and extractStone move single items between a player and the
 * handler. Only the handler is saved, so waits restart from zero when the chest loads.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.common.util.itemhandler.SunburntChestIH;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class TileSunburntChest extends TileBase implements ITickable
{
	private SunburntChestIH itemStackHandler;
	private Map<Integer, Integer> stones;
	
	public TileSunburntChest()
	{
		stones = new HashMap<Integer, Integer>();
		
		itemStackHandler = new SunburntChestIH(this);
	}
	
	public void func_73660_a()
	{
		for (int i = 0; i < 9; i++)
		{
			boolean notify = false;
			
			if (stones.get(i) != null)
			{
				int ticks = stones.get(i);
				// An entry started at 0 counts up to 40 over 40 calls and is replaced on the 41st.
				if (ticks >= 40) 
				{
					itemStackHandler.replaceStone(i);
					stones.remove(i);
					notify = true;
				}
				else stones.put(i, ticks + 1);
				
				// If we replaced a stone in a slot
				if (notify) notifyUpdate();
			}
		}
	}
	
	@Override
	public void onLoad() 
	{
		super.onLoad();
		
		// Start timers for the stones already in the chest
		for (int i = 0; i < 9; i++)
		{
			// Empty slots get no timer here.
			if (!itemStackHandler.getStackInSlot(i).func_190926_b()) stones.put(i, 0);
		}
	}
	
	public void addStone(EntityPlayer player, EnumHand hand)
	{
		ItemStack heldItem = player.func_184586_b(hand);
		
		// Any held item other than the item of Blocks.field_150348_b is ignored without an update.
		if (heldItem.func_77973_b() != Item.func_150898_a(Blocks.field_150348_b)) return;
		
		ItemStack insertStack = heldItem.func_77946_l();
		insertStack.func_190920_e(1);
		ItemStack returnStack = itemStackHandler.insertItem(insertStack, false);
		// An empty return means the one-item copy was taken; a held count of 1 becomes an empty
		// hand instead of a zero-size stack.
		if (returnStack.func_190926_b())
		{
			if (heldItem.func_190916_E() <= 1) player.func_184611_a(hand, ItemStack.field_190927_a);
			else heldItem.func_190920_e(heldItem.func_190916_E() - 1);
		}
		
		notifyUpdate();
	}
	
	public void extractStone(EntityPlayer player)
	{
		ItemStack returnStack = itemStackHandler.extractStone();
		if (!returnStack.func_190926_b()) player.field_71071_by.func_70441_a(returnStack);
		
		notifyUpdate();
	}
	
	public void addStoneToMap(int slot)
	{
		// Overwrites any running count, so calling it on a waiting slot restarts its 40-call
		// delay.
		stones.put(slot, 0);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
		
		return compound;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		return super.hasCapability(capability, facing);
	}
	
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) itemStackHandler;
		
		return super.getCapability(capability, facing);
	}
	
	public SunburntChestIH getItemStackHandler()
	{
		return itemStackHandler;
	}
}
