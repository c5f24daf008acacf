package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Acts in SpellEvents when an arrow hits the wearer; worn, the amulet drops the spell once its energy
 * is spent.
 */
public class SpellWindWard extends SpellBase {

	public SpellWindWard(String registrationName) {
		super("Wind Ward", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellWindWard(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// Never acts on ticks, so wearing it alone spends no energy.
		return false;
	}

}
