/*
 * Worn spell whose 20-tick check applies a water breathing effect only while the wearer is in
 * water, charging energy just for those checks.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class SpellHighTide extends SpellBase {

	public SpellHighTide(String registrationName) {
		super("High Tide", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellHighTide(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// In water, water breathing for 40 ticks
		if (!player.func_70090_H()) return false;
		player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 40));
		// The 40-tick effect outlasts the 20-tick interval, so it stays active without a gap while
		// the wearer remains in water.
		return true;
	}

}
