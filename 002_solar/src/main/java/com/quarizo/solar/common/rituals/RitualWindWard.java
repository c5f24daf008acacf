package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Binds the Wind Ward spell to an amulet; without an amulet it only plays its sound.
 */
public class RitualWindWard extends Ritual {

	private final Map<RuneType, Integer> energyNeeded = new HashMap<>();

	public RitualWindWard(String registrationName) {
		super("Wind Ward", registrationName);
		energyNeeded.put(RuneType.WIND, 10);
		energyNeeded.put(RuneType.EARTH, 10);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound spellNBT) {
		ModSpells.WIND_WARD.saveSpellHandleToNBT(spellNBT);
	}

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
		return 16;
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		// The proxy may answer with the client's player; the sound is played through the altar's world.
		EntityPlayer caster = player == null ? null : altar.func_145831_w().func_152378_a(player.func_110124_au());
		if (caster != null) playSound(caster);
	}
}
