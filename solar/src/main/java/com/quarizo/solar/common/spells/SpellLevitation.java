/*
 * Worn spell that zeroes the wearer's field_70143_R on every tick and charges energy on 20-tick
 * checks only while field_70122_E is false.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SpellLevitation extends SpellBase {

	public SpellLevitation(String registrationName) {
		super("Levitation", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellLevitation(getRegistrationName());
	}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// No fall damage; every 20 ticks in the air costs one energy
		player.field_70143_R = 0;
		// The reset runs on each tick before the parent counter, not just on the 20-tick checks,
		// so the value never builds up between charges.
		super.tick(player, itemStack);
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// Checks made while field_70122_E is true cost nothing.
		return !player.field_70122_E;
	}

}
