/*
 * Needs 20 life energy and binds no spell. Performing it calls func_70674_bp on each player inside
 * a box around the altar, overriding RitualBase, so no sound is played.
 */
package com.quarizo.solar.common.rituals;

import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Clears the potion effects of every player within 16 blocks of the altar.
 */
public class RitualPurification extends RitualBase {

	public RitualPurification(String registrationName) {
		super("Purification", registrationName, null, 0);
		energyNeeded.put(RuneType.LIFE, 20);
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		BlockPos pos = altar.func_174877_v();
		// The box runs 16 blocks each way from the altar's block coordinates. For example, an
		// altar at (100, 64, 0) gives a box from (84, 48, -16) to (116, 80, 16).
		AxisAlignedBB area = new AxisAlignedBB(pos.func_177958_n() - 16, pos.func_177956_o() - 16, pos.func_177952_p() - 16, pos.func_177958_n() + 16, pos.func_177956_o() + 16, pos.func_177952_p() + 16);
		for (EntityPlayer target : altar.func_145831_w().func_72872_a(EntityPlayer.class, area)) {
			target.func_70674_bp();
		}
	}
}
