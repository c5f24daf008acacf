/*
 * Builds a five-block menhir column at a random spot in the 16x16 area that starts at x and z. It
 * attempts this only once per configured number of overworld calls. The call counter lives in the
 * instance, so every call on the same object shares it. Nether and End calls do nothing.
 */
package com.quarizo.solar.common.world.gen.structures;

import com.quarizo.solar.common.config.SolarConfig;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.world.gen.ISolarWorldGen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StructAncientMenhir implements ISolarWorldGen {

	/**
	 * Reset whenever an attempt starts, including attempts that later give up.
	 */
	private int chunksNotSpawned = 0;

	@Override
	public void generateOverworld(World world, Random rand, int x, int z) {
		// Drawn before the counter check, so every call takes two values from rand whether or not
		// it places anything.
		int randomX = x + rand.nextInt(16);
		int randomZ = z + rand.nextInt(16);

		chunksNotSpawned++;
		// With minimumChunksBetween 4, calls 1 to 3 return here and call 4 attempts; a value of 1
		// or less attempts on every call.
		if (chunksNotSpawned < SolarConfig.worldGen.minimumChunksBetween) {
			return;
		}
		chunksNotSpawned = 0;

		//find where we can place
		for (int y = 255; y > 0; y--) {
			Block block = world.func_180495_p(new BlockPos(randomX, y, randomZ)).func_177230_c();

			// Meeting this block before any surface block ends the attempt with no menhir, and the
			// counter has already been reset.
			if (block == Blocks.field_150355_j) {
				//no ponds
				return;
			}

			// Any block outside this list is taken as the surface, and the column starts one above
			// it.
			if (block != Blocks.field_150350_a && block != Blocks.field_150358_i && block != Blocks.field_150362_t && block != Blocks.field_150361_u && block != Blocks.field_150353_l && block != Blocks.field_150329_H && block != Blocks.field_150433_aE && block != Blocks.field_150431_aC && block != Blocks.field_150344_f && block != Blocks.field_150364_r && block != Blocks.field_150363_s && block != Blocks.field_150322_A && block != Blocks.field_180395_cM) {

				// The bottom block uses meta 0, the three middle blocks meta 1 and the top block
				// meta 2.
				world.func_175656_a(new BlockPos(randomX, y + 1, randomZ), ModBlocks.ANCIENT_MENHIR.func_176203_a(0));
				world.func_175656_a(new BlockPos(randomX, y + 2, randomZ), ModBlocks.ANCIENT_MENHIR.func_176203_a(1));
				world.func_175656_a(new BlockPos(randomX, y + 3, randomZ), ModBlocks.ANCIENT_MENHIR.func_176203_a(1));
				world.func_175656_a(new BlockPos(randomX, y + 4, randomZ), ModBlocks.ANCIENT_MENHIR.func_176203_a(1));
				world.func_175656_a(new BlockPos(randomX, y + 5, randomZ), ModBlocks.ANCIENT_MENHIR.func_176203_a(2));

				return;
			}
		}
	}

	@Override
	public void generateNether(World world, Random rand, int x, int z) {
	}

	@Override
	public void generateEnd(World world, Random rand, int x, int z) {
	}
}
