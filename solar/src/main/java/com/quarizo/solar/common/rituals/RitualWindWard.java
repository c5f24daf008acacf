package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Wind Ward spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualWindWard extends RitualBase {

	public RitualWindWard(String registrationName) {
		super("Wind Ward", registrationName, ModSpells.WIND_WARD, 16);
		energyNeeded.put(RuneType.WIND, 10);
		energyNeeded.put(RuneType.EARTH, 10);
	}
}
