package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Starts the rain.
 */
public class RitualRain extends Ritual {

	private final Map<RuneType, Integer> energyNeeded = new HashMap<>();

	public RitualRain() {
		super("Rain", "ritual_rain");
		energyNeeded.put(RuneType.WATER, 20);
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
		altar.func_145831_w().func_72912_H().func_76084_b(true);
	}
}
