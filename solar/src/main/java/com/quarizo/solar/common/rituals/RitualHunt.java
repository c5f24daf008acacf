package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;

/**
 * Binds the Hunt spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualHunt extends RitualBase {

	public RitualHunt() {
		// Hunt always acts, so 120 charge lasts 2400 worn ticks.
		super("Hunt", "ritual_hunt", ModSpells.HUNT, 120);
		energyNeeded.put(RuneType.FIRE, 10);
		energyNeeded.put(RuneType.WIND, 10);
	}
}
