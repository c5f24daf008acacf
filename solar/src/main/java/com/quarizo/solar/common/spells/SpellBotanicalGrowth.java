/*
 * Worn spell that, on each 20-tick check from SpellBase, grows one plant near the wearer and costs
 * the amulet one energy only when a plant was found. growPlant is static so the same search can
 * run without a player.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.spell.Spell;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpellBotanicalGrowth extends SpellBase {

	public SpellBotanicalGrowth(String registrationName) {
		super("Botanical Growth", registrationName);
	}

	@Override
	public Spell getNewInstance() {
		return new SpellBotanicalGrowth(getRegistrationName());
	}

	@Override
	protected boolean act(EntityPlayer player) {
		// The wearer's world and position feed the shared search; its boolean result decides
		// whether SpellBase charges energy.
		return growPlant(player.func_130014_f_(), player.func_180425_c());
	}

	/**
	 * Grows the first plant within 4 blocks of center that can still grow; also used by the ritual.
	 */
	public static boolean growPlant(World world, BlockPos center) {
		// Walks the 729 positions of the cube spanning -4 to +4 on every axis, stopping at the
		// first that succeeds.
		for (BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-4, -4, -4), center.func_177982_a(4, 4, 4))) {
			IBlockState state = world.func_180495_p(pos);
			// Only blocks implementing IGrowable whose func_176473_a check passes are grown, so
			// mature plants are skipped rather than ending the search.
			if (state.func_177230_c() instanceof IGrowable && ((IGrowable) state.func_177230_c()).func_176473_a(world, pos, state, false)) {
				((IGrowable) state.func_177230_c()).func_176474_b(world, world.field_73012_v, pos, state);
				return true;
			}
		}
		// No growable plant in range means no growth and, through act, no energy spent.
		return false;
	}

}
