package com.quarizo.solar.common.rituals;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.network.MessageTime;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Sets the time to the next nightfall, tick 13000 of a day.
 */
public class RitualRisingMoon extends Ritual {

	private final Map<RuneType, Integer> energyNeeded = new HashMap<>();

	public RitualRisingMoon() {
		super("Rising Moon", "ritual_rising_moon");
		energyNeeded.put(RuneType.MOON, 20);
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
		World world = altar.func_145831_w();
		long time = world.func_72820_D() - world.func_72820_D() % 24000L + 13000L;
		if (time <= world.func_72820_D()) time += 24000L;
		world.func_72877_b(time);
		Solar.NETWORK.sendToAll(new MessageTime(time));
	}
}
