package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * What the mod's rituals share: the energy they need and, for a spell ritual, the spell an amulet
 * is bound to with its charge. Performed without an amulet, a spell ritual only plays its sound.
 */
public abstract class RitualBase extends Ritual {

	/**
	 * Filled by subclass constructors; getEnergyNeeded returns this same map, so callers see and
	 * can change it.
	 */
	protected final Map<RuneType, Integer> energyNeeded = new HashMap<>();
	private final Spell spell;
	private final int amuletEnergy;

	/**
	 * spell is null for a ritual that binds none.
	 */
	public RitualBase(String name, String registrationName, Spell spell, int amuletEnergy) {
		super(name, registrationName);
		this.spell = spell;
		this.amuletEnergy = amuletEnergy;
	}

	@Override
	public void saveDataToNBT(NBTTagCompound spellNBT) {
		// A ritual without a spell writes nothing and leaves the tag as it was.
		if (spell != null) spell.saveSpellHandleToNBT(spellNBT);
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
		return amuletEnergy;
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		// The proxy may answer with the client's player; the sound is played through the altar's world.
		EntityPlayer caster = player == null ? null : altar.func_145831_w().func_152378_a(player.func_110124_au());
		if (caster != null) playSound(caster);
	}
}
