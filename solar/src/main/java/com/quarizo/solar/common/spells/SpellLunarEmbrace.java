/*
 * Worn spell that, on 20-tick checks while CommonUtils.isDay is false, grants night vision and
 * charges one amulet energy each time.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.util.CommonUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class SpellLunarEmbrace extends SpellBase {

	public SpellLunarEmbrace(String registrationName) {
		super("Lunar Embrace", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellLunarEmbrace(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// By night, night vision for 300 ticks
		if (CommonUtils.isDay(player.func_130014_f_())) return false;
		player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 300));
		// The 300-tick effect is renewed every 20 ticks at night, so it keeps running for up to
		// 300 ticks after day begins or the spell stops.
		return true;
	}

}
