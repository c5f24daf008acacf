package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Solar Protection spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualSolarProtection extends RitualBase {

	public RitualSolarProtection() {
		super("Solar Protection", "ritual_solar_protection", ModSpells.SOLAR_PROTECTION, 120);
		energyNeeded.put(RuneType.SUN, 10);
		energyNeeded.put(RuneType.EARTH, 10);
	}
}
