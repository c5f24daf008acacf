/*
 * Worn spell that applies a strength effect on every 20-tick check, charging one amulet energy
 * each time.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class SpellHunt extends SpellBase {

	public SpellHunt(String registrationName) {
		super("Hunt", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellHunt(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// Strength for 40 ticks
		player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40));
		// This returns true unconditionally, so the energy drains at one per 20 ticks worn, while
		// the 40-tick effect is refreshed before it can lapse.
		return true;
	}

}
