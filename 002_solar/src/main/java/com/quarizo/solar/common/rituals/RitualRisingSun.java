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
 * Sets the time to the next morning.
 */
public class RitualRisingSun extends Ritual {

	private final Map<RuneType, Integer> energyNeeded = new HashMap<>();

	public RitualRisingSun() {
		super("Rising Sun", "ritual_rising_sun");
		energyNeeded.put(RuneType.SUN, 20);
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
		long time = world.func_72820_D() + 24000L - world.func_72820_D() % 24000L;
		world.func_72877_b(time);
		Solar.NETWORK.sendToAll(new MessageTime(time));
	}
}
