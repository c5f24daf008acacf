package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.WorldInfo;

/**
 * Stops rain and thunder.
 */
public class RitualClearSkies extends Ritual {

	private final Map<RuneType, Integer> energyNeeded = new HashMap<>();

	public RitualClearSkies() {
		super("Clear Skies", "ritual_clear_skies");
		energyNeeded.put(RuneType.WIND, 20);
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
		WorldInfo info = altar.func_145831_w().func_72912_H();
		info.func_76084_b(false);
		info.func_76069_a(false);
	}
}
