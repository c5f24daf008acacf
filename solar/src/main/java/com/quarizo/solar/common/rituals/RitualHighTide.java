package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the High Tide spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualHighTide extends RitualBase {

	public RitualHighTide() {
		// At one energy per 20-tick check in water, 120 lasts 2400 worn ticks there.
		super("High Tide", "ritual_high_tide", ModSpells.HIGH_TIDE, 120);
		energyNeeded.put(RuneType.WATER, 10);
		energyNeeded.put(RuneType.MOON, 10);
	}
}
