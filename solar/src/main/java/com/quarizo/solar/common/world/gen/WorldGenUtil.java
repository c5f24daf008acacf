/*
 * Helpers that scan one block column at the x and z of a given position and return a placement
 * position in it. When the scan finds nothing, they fall back to a fixed height.
 */
package com.quarizo.solar.common.world.gen;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenUtil {

	public static BlockPos getBlockAboveGround(BlockPos pos, World world) {
		// Scans from y 255 down to 1, and the first block outside the listed set counts as ground;
		// the result is one above it, so ground at 70 gives 71. A column made only of listed
		// blocks falls back to y 1.
		for (int y = 255; y > 0; y--) {
			Block block = world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c();

			if (block != Blocks.field_150350_a && block != Blocks.field_150355_j && block != Blocks.field_150358_i && block != Blocks.field_150362_t && block != Blocks.field_150361_u
					&& block != Blocks.field_150353_l && block != Blocks.field_150329_H && block != Blocks.field_150431_aC) {
				return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
			}
		}

		return new BlockPos(pos.func_177958_n(), 1, pos.func_177952_p());
	}

	public static BlockPos getFirstBlockInNether(BlockPos blockPos, World world) {
		// Scans y 32 to 124 upward for a field_150424_aL block with field_150350_a directly above
		// it, and returns the position of that block above. With no match the result is y 200,
		// outside the scanned range.
		for (int y = 32; y < 125; y++) {
			Block block = world.func_180495_p(new BlockPos(blockPos.func_177958_n(), y, blockPos.func_177952_p())).func_177230_c();

			if (block == Blocks.field_150424_aL) {
				Block blockAbove = world.func_180495_p(new BlockPos(blockPos.func_177958_n(), y + 1, blockPos.func_177952_p())).func_177230_c();
				if (blockAbove == Blocks.field_150350_a) {
					return new BlockPos(blockPos.func_177958_n(), y + 1, blockPos.func_177952_p());
				}
			}
		}

		return new BlockPos(blockPos.func_177958_n(), 200, blockPos.func_177952_p());
	}

}
