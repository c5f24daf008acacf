package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Lunar Embrace spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualLunarEmbrace extends RitualBase {

	public RitualLunarEmbrace() {
		// One energy per 20-tick check by night, so 120 lasts 2400 night ticks worn.
		super("Lunar Embrace", "ritual_lunar_embrace", ModSpells.LUNAR_EMBRACE, 120);
		energyNeeded.put(RuneType.MOON, 10);
		energyNeeded.put(RuneType.LIFE, 10);
	}
}
