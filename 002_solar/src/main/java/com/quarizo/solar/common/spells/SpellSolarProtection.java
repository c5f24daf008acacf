package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.util.CommonUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

public class SpellSolarProtection extends Spell implements IWearableSpell {

	private int ticks = 1;
	public SpellSolarProtection(String registrationName) {
		super("Solar Protection", registrationName);
		this.setUsesEnergy(true);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}

	@Override
	public Spell getNewInstance() {
		return new SpellSolarProtection(getRegistrationName());
	}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// Every 20 ticks by day, resistance for 40 ticks
		if(ticks % 20 == 0 && CommonUtils.isDay(player.func_130014_f_())) {
			player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40));
			ItemRitualAmulet.removeEnergy(itemStack, 1);
		}
		ticks++;
	}

}
