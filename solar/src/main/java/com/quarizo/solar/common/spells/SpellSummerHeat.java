/*
 * Worn spell that grants fire resistance on every 20-tick check and charges one amulet energy each
 * time.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class SpellSummerHeat extends SpellBase {

	public SpellSummerHeat(String registrationName) {
		super("Summer Heat", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellSummerHeat(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// Fire resistance for 40 ticks
		player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 40));
		// Returning true unconditionally means a steady drain of one energy per 20 ticks,
		// independent of any danger to the wearer.
		return true;
	}

}
