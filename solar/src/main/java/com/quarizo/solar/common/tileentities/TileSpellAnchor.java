/*
 * Holds one item and, when its spell handle resolves to an IPlaceableSpell ritual, runs that
 * ritual in place until its life span runs out. insertItem moves the ritual off the stored item
 * and onto the anchor. func_73660_a ticks the ritual, sends swirl particles and clears it when
 * lifeTime reaches its life span. shiftClickInteract returns the item and clears the ritual early.
 * Slot contents, lifeTime and the ritual's handle and data go through NBT.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.interfaces.IPlaceableSpell;
import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.common.items.base.ItemBase;
import com.quarizo.solar.common.network.particlemessage.MessageParticleSwirl;
import com.quarizo.solar.common.util.itemhandler.SpellAnchorIH;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class TileSpellAnchor extends TileBase implements ITickable
{
	private Ritual ritual;
	private SpellAnchorIH itemStackHandler;
	/**
	 * Counts between 0 and 100, with trigger giving the direction; read through
	 * getAmuletHeightTicks.
	 */
	private float amuletHeightTicks = 0.0F;
	private boolean trigger = true;
	/**
	 * Number of calls of func_73660_a since the current ritual was set; it returns to 0 with the
	 * ritual.
	 */
	private int lifeTime = 0;
	
	public TileSpellAnchor()
	{
		this.itemStackHandler = new SpellAnchorIH(this);
	}
	
	public void func_73660_a() 
	{
		if (this.trigger)
		{
			// Starting from 0, this climbs to 100 in 100 calls, then falls back to 0 in another
			// 100, a 200-call cycle.
			this.amuletHeightTicks += 1;
			if (this.amuletHeightTicks >= 100.0F) trigger = false;
		}
		else 
		{
			this.amuletHeightTicks -= 1;
			if (this.amuletHeightTicks <= 0.0F) trigger = true;
		}	
		
		if (this.ritual != null) 
		{
			if(ritual instanceof IPlaceableSpell)
			{
				((IPlaceableSpell) this.ritual).tick(field_145850_b, field_174879_c, lifeTime);
				
				if (!field_145850_b.field_72995_K) Solar.NETWORK.sendToAll(new MessageParticleSwirl(func_174877_v(), ritual.getRgbColor(), 0.2F, 0.7F));
			}
			
			lifeTime++;
			
			// lifeTime is bumped before this check, so a life span of 3 lets the ritual tick with
			// 0, 1 and 2 and ends it on the third call.
			if (ritual.getLifeSpan() <= lifeTime)
			{
				resetAnchor();
				notifyUpdate();
			}
		}
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) 
	{
		super.func_189515_b(compound);
		compound.func_74782_a("itemStackHandler", this.itemStackHandler.serializeNBT());
		compound.func_74776_a("amuletHeightTicks", this.amuletHeightTicks);
		compound.func_74768_a("lifeTime", this.lifeTime);
		if (this.ritual != null) 
		{
			ritual.saveSpellHandleToNBT(compound);
			ritual.saveDataToNBT(compound);
		}
		
		return compound;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) 
	{
		super.func_145839_a(compound);
		this.itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
		this.lifeTime = compound.func_74762_e("lifeTime");
		// If the lookup gives null, the data step is skipped and the anchor stays idle.
		this.ritual = RitualRegistry.getByRegistrationName(Ritual.getSpellHandleFromNBT(compound));
		if (ritual != null) ritual.getDataFromNBT(compound);
	}
	
	public AxisAlignedBB getRenderBoundingBox() 
	{
		return INFINITE_EXTENT_AABB;
	}
	
	private void resetAnchor()
	{
		this.ritual = null;
		lifeTime = 0;
	}
	
	public void shiftClickInteract(EntityPlayer player)
	{
		if (field_145850_b.field_72995_K) return;
		player.func_191521_c(itemStackHandler.extractItem(0, 1, false));
		resetAnchor();
		notifyUpdate();
	}
	
	public void insertItem(EntityPlayer player, EnumHand hand)
	{
		if (field_145850_b.field_72995_K) return;
		
		ItemStack heldStack = player.func_184586_b(hand);
		// Offers a one-item copy, so only a single item from the held stack can enter the slot.
		ItemStack insertStack = heldStack.func_77946_l();
		insertStack.func_190920_e(1);
		
		// Getting the same stack object back counts as a refusal, and the held stack is left
		// untouched.
		if(this.itemStackHandler.insertItem(0, insertStack, false) == insertStack) return;
		heldStack.func_190920_e(heldStack.func_190916_E() - 1);
		
		this.amuletHeightTicks = 1.0F;
		trigger = true;
		
		if(this.itemStackHandler.getStackInSlot(0).func_190926_b()) return;
		Ritual ritual = RitualRegistry.getByRegistrationName(Ritual.getSpellHandleFromNBT(ItemBase.getCompound(this.itemStackHandler.getStackInSlot(0))));
		// Any other ritual, or none, leaves the current ritual as it was.
		if (ritual instanceof IPlaceableSpell) this.ritual = ritual;
		
		// Clears the spell handle in the compound ItemBase.getCompound gives for the stored item,
		// after it was read above.
		Ritual.setSpellToNullOnNBT(ItemBase.getCompound(this.itemStackHandler.getStackInSlot(0)));
		
		notifyUpdate();
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		// Every side, including a null facing, exposes the same handler.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
		
		return super.hasCapability(capability, facing);
	}
	
	@SuppressWarnings("unchecked")
	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) 
	{
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) itemStackHandler;
		
		return super.getCapability(capability, facing);
	}
	
	public ItemStack getHeldItem()
	{
		return itemStackHandler.getStackInSlot(0);
	}
	
	public float getAmuletHeightTicks()
	{
		return amuletHeightTicks;
	}
	
	public Ritual getRitual()
	{
		return ritual;
	}
}
