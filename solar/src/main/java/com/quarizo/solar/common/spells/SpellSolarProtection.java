/*
 * Worn spell that, on 20-tick checks while CommonUtils.isDay is true, grants resistance and
 * charges one amulet energy each time.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.util.CommonUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class SpellSolarProtection extends SpellBase {

	public SpellSolarProtection(String registrationName) {
		super("Solar Protection", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellSolarProtection(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// By day, resistance for 40 ticks
		if (!CommonUtils.isDay(player.func_130014_f_())) return false;
		player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40));
		// Checks made at night return false and cost no energy; by day the 40-tick effect is
		// renewed every 20 ticks with no gap.
		return true;
	}

}
