package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Summer Heat spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualSummerHeat extends RitualBase {

	public RitualSummerHeat() {
		super("Summer Heat", "ritual_summer_heat", ModSpells.SUMMER_HEAT, 120);
		energyNeeded.put(RuneType.FIRE, 10);
		energyNeeded.put(RuneType.SUN, 10);
	}
}
