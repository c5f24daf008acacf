/*
 * Needs 20 water energy and binds no spell; performing it calls func_76084_b(true) on the altar
 * world's WorldInfo and plays no sound.
 */
package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Starts the rain.
 */
public class RitualRain extends RitualBase {

	public RitualRain() {
		super("Rain", "ritual_rain", null, 0);
		energyNeeded.put(RuneType.WATER, 20);
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		altar.func_145831_w().func_72912_H().func_76084_b(true);
	}
}
