package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A worn spell that may act every 20 worn ticks; each time it acts costs the amulet one energy.
 */
public abstract class SpellBase extends Spell implements IWearableSpell {

	/**
	 * Post-incremented from 1, so act first runs on the 20th call, then every 20th; not saved, so
	 * it restarts on load.
	 */
	private int ticks = 1;

	public SpellBase(String name, String registrationName) {
		super(name, registrationName);
		this.setUsesEnergy(true);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// Energy is spent only when act reports it did something.
		if (ticks++ % 20 == 0 && act(player)) ItemRitualAmulet.removeEnergy(itemStack, 1);
	}

	/**
	 * @return whether the spell acted on the wearer.
	 */
	protected abstract boolean act(EntityPlayer player);
}
