/*
 * Needs 20 wind energy and binds no spell. Performing it sets two flags on the altar world's
 * WorldInfo to false directly, overriding RitualBase, so no sound is played.
 */
package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.storage.WorldInfo;

/**
 * Stops rain and thunder.
 */
public class RitualClearSkies extends RitualBase {

	public RitualClearSkies() {
		super("Clear Skies", "ritual_clear_skies", null, 0);
		energyNeeded.put(RuneType.WIND, 20);
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		WorldInfo info = altar.func_145831_w().func_72912_H();
		info.func_76084_b(false);
		info.func_76069_a(false);
	}
}
