/*
 * Ritual that needs 20 EARTH energy and, when performed, spawns a spell container entity carrying
 * itself instead of acting at once. Through the IPlaceableSpell tick, the same object then draws
 * its outline or converts blocks near its position, depending on the func_72995_K flag of the
 * world. On each conversion tick, sand and gravel get one block each replaced by their stabilized
 * counterparts.
 */
package com.quarizo.solar.common.rituals;

import com.quarizo.solar.api.interfaces.IPlaceableSpell;
import com.quarizo.solar.common.entity.EntitySpellContainer;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.util.RGBColorUtil;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Placed (at the altar or in a spell anchor) it turns one sand and one gravel around it into their
 * stabilized blocks every 10 ticks.
 */
public class RitualStabilizedEarth extends RitualBase implements IPlaceableSpell {

	public RitualStabilizedEarth(String registrationName) {
		super("Stabilized Earth", registrationName, null, 0);
		energyNeeded.put(RuneType.EARTH, 20);
		lifeSpan = 600;
		// The EARTH rune colour is reused so the drawn outline matches the rune that powers the
		// spell.
		rgbColor = RGBColorUtil.getRuneColor(RuneType.EARTH);
	}

	@Override
	public void tick(World world, BlockPos pos, int tick) {
		// With the flag set only the outline is drawn, every 20th tick; otherwise blocks are
		// converted every 10th tick, so both sides never do the same work.
		if (world.field_72995_K) {
			if (tick % 20 == 0) drawSpellOutline(pos, world, 4);
		} else if (tick % 10 == 0) {
			stabilize(world, pos, Blocks.field_150354_m, ModBlocks.STABILIZED_SAND);
			// Sand and gravel are handled separately, so one tick can convert at most one of each,
			// even when only one kind is present.
			stabilize(world, pos, Blocks.field_150351_n, ModBlocks.STABILIZED_GRAVEL);
		}
	}

	/**
	 * Scans the 9 by 9 by 9 cube, 729 positions from -4 to +4 on each axis, and replaces only the
	 * first matching block before returning; with no match the call changes nothing.
	 */
	private void stabilize(World world, BlockPos center, Block from, Block to) {
		for (BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-4, -4, -4), center.func_177982_a(4, 4, 4))) {
			if (world.func_180495_p(pos).func_177230_c() == from) {
				world.func_175656_a(pos, to.func_176223_P());
				return;
			}
		}
	}

	@Override
	public void performRitual(TileAltar altar, EntityPlayer player) {
		// Performing only spawns the container at the altar's position; all block changes come
		// later through tick.
		altar.func_145831_w().func_72838_d(new EntitySpellContainer(altar.func_145831_w(), altar.func_174877_v(), this));
	}
}
