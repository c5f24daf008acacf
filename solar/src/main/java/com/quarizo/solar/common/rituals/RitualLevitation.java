package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Levitation spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualLevitation extends RitualBase {

	public RitualLevitation(String registrationName) {
		// At one energy per 20-tick check that act passes, 120 lasts 120 such checks.
		super("Levitation", registrationName, ModSpells.LEVITATION, 120);
		energyNeeded.put(RuneType.WIND, 10);
		energyNeeded.put(RuneType.TIME, 10);
	}
}
