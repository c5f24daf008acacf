/*
 * Needs 10 life and 10 earth energy and binds BOTANICAL_GROWTH at 64 amulet energy. Performing it
 * spawns an EntitySpellContainer at the altar that holds this ritual, instead of playing
 * RitualBase's sound. tick acts only on multiples of 20: on a world where field_72995_K is set it
 * draws the outline, and otherwise it grows one plant.
 */
package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.interfaces.IPlaceableSpell;
import com.quarizo.solar.common.entity.EntitySpellContainer;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSpells;
import com.quarizo.solar.common.spells.SpellBotanicalGrowth;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.util.RGBColorUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Binds the Botanical Growth spell to an amulet; placed (at the altar or in a spell anchor) it grows
 * one plant around it every 20 ticks.
 */
public class RitualBotanicalGrowth extends RitualBase implements IPlaceableSpell {

	public RitualBotanicalGrowth(String registrationName) {
		super("Botanical Growth", registrationName, ModSpells.BOTANICAL_GROWTH, 64);
		energyNeeded.put(RuneType.LIFE, 10);
		energyNeeded.put(RuneType.EARTH, 10);
		// lifeSpan and rgbColor are fields inherited from the ritual base types; the colour is the
		// life rune's colour.
		lifeSpan = 1200;
		rgbColor = RGBColorUtil.getRuneColor(RuneType.LIFE);
	}

	@Override
	public void tick(World world, BlockPos pos, int tick) {
		// Ticks 0, 20 and 40 act, while 1 to 19 return here.
		if (tick % 20 != 0) return;
		// Only the branch taken when field_72995_K is false changes blocks, through growPlant; the
		// other branch only draws an outline of size 4.
		if (world.field_72995_K) drawSpellOutline(pos, world, 4);
		else SpellBotanicalGrowth.growPlant(world, pos);
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		// The player is ignored; the container gets the altar's world, its position and this
		// ritual.
		altar.func_145831_w().func_72838_d(new EntitySpellContainer(altar.func_145831_w(), altar.func_174877_v(), this));
	}
}
