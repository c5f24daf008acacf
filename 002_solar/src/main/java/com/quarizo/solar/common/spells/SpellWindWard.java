package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Acts in SpellEvents when an arrow hits the wearer; worn, the amulet drops the spell once its energy
 * is spent.
 */
public class SpellWindWard extends Spell implements IWearableSpell {

	public SpellWindWard(String registrationName) {
		super("Wind Ward", registrationName);
		this.setUsesEnergy(true);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}

	@Override
	public Spell getNewInstance() {
		return new SpellWindWard(getRegistrationName());
	}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {}

}
