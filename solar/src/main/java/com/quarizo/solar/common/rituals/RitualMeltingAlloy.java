package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Melting Alloy spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualMeltingAlloy extends RitualBase {

	public RitualMeltingAlloy(String registrationName) {
		// 64 charge at one energy per smelted ore, not per 20 ticks.
		super("Melting Alloy", registrationName, ModSpells.MELTING_ALLOY, 64);
		energyNeeded.put(RuneType.FIRE, 20);
	}
}
