package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Clears the potion effects of every player within 16 blocks of the altar.
 */
public class RitualPurification extends Ritual {

	private final Map<RuneType, Integer> energyNeeded = new HashMap<>();

	public RitualPurification(String registrationName) {
		super("Purification", registrationName);
		energyNeeded.put(RuneType.LIFE, 20);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound spellNBT) {}

	@Override
	public void getDataFromNBT(NBTTagCompound spellNBT) {}

	@Override
	public void activateSpell(EntityPlayer spellCaster, ItemStack spellStack) {}

	@Override
	public Map<RuneType, Integer> getEnergyNeeded() {
		return energyNeeded;
	}

	@Override
	public int amuletEnergy() {
		return 0;
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		BlockPos pos = altar.func_174877_v();
		AxisAlignedBB area = new AxisAlignedBB(pos.func_177958_n() - 16, pos.func_177956_o() - 16, pos.func_177952_p() - 16, pos.func_177958_n() + 16, pos.func_177956_o() + 16, pos.func_177952_p() + 16);
		for (EntityPlayer target : altar.func_145831_w().func_72872_a(EntityPlayer.class, area)) {
			target.func_70674_bp();
		}
	}
}
