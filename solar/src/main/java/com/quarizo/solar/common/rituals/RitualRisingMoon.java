/*
 * Ritual that, once fed 20 MOON energy, moves the world's func_72820_D value forward to the next
 * point lying 13000 past a multiple of 24000, then sends that value to every client in a
 * MessageTime.
 */
package com.quarizo.solar.common.rituals;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.network.MessageTime;
import com.quarizo.solar.common.tileentities.TileAltar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Sets the time to the next nightfall, tick 13000 of a day.
 */
public class RitualRisingMoon extends RitualBase {

	public RitualRisingMoon() {
		super("Rising Moon", "ritual_rising_moon", null, 0);
		energyNeeded.put(RuneType.MOON, 20);
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		World world = altar.func_145831_w();
		// Rounds down to a multiple of 24000 and adds 13000, so a value of 30000 gives 24000 +
		// 13000 = 37000.
		long time = world.func_72820_D() - world.func_72820_D() % 24000L + 13000L;
		// At 40000 the computed 37000 is not ahead, so a full 24000 is added to reach 61000; the
		// value never moves backwards.
		if (time <= world.func_72820_D()) time += 24000L;
		world.func_72877_b(time);
		Solar.NETWORK.sendToAll(new MessageTime(time));
	}
}
