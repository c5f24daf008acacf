package com.quarizo.solar.common.entity.villager;

import com.quarizo.solar.Solar;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * The old priest of the village house: right-clicking him opens the quest screen instead of
 * trading.
 */
public class VillagerQuest extends EntityVillager {

	public VillagerQuest(World world) {
		super(world);
	}

	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Only the client opens screen 1; both sides return true without calling super, so the
		// trading screen never opens.
		if (player.field_70170_p.field_72995_K) player.openGui(Solar.instance, 1, player.field_70170_p, 0, 0, 0);
		return true;
	}
}
