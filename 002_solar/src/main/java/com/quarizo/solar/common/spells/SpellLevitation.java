package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class SpellLevitation extends Spell implements IWearableSpell {

	private int ticks = 1;
	public SpellLevitation(String registrationName) {
		super("Levitation", registrationName);
		this.setUsesEnergy(true);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}

	@Override
	public Spell getNewInstance() {
		return new SpellLevitation(getRegistrationName());
	}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// No fall damage; every 20 ticks in the air costs one energy
		player.field_70143_R = 0;
		if(ticks % 20 == 0 && !player.field_70122_E) {
			ItemRitualAmulet.removeEnergy(itemStack, 1);
		}
		ticks++;
	}

}
