package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

public class SpellSummerHeat extends Spell implements IWearableSpell {

	private int ticks = 1;
	public SpellSummerHeat(String registrationName) {
		super("Summer Heat", registrationName);
		this.setUsesEnergy(true);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}

	@Override
	public Spell getNewInstance() {
		return new SpellSummerHeat(getRegistrationName());
	}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// Every 20 ticks, fire resistance for 40 ticks
		if(ticks % 20 == 0) {
			player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 40));
			ItemRitualAmulet.removeEnergy(itemStack, 1);
		}
		ticks++;
	}

}
