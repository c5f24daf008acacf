/*
 * Forge world generator that, for each chunk, runs five Solar generators one after another, each
 * only when its SolarConfig flag is on. Each generator is sent to its nether, overworld or end
 * method according to the dimension id. Nested classes hold the per-feature logic, and most of
 * them use randomSurface to pick a free spot in the chunk.
 */
package com.quarizo.solar.common.world.gen;

import com.quarizo.solar.common.config.SolarConfig;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.world.gen.structures.StructAncientMenhir;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Runs each enabled Solar generator for the chunk's dimension, with x and z the chunk's first
 * block coordinates.
 */
public class WorldGenHandler implements IWorldGenerator {

	/**
	 * Built once per handler and reused for every chunk, so these generators must not keep
	 * per-chunk state.
	 */
	private final ISolarWorldGen ancientMenhir = new StructAncientMenhir();
	private final ISolarWorldGen silverOre = new SilverOreGen();
	private final ISolarWorldGen moonFlower = new MoonFlowerGen();
	private final ISolarWorldGen fieryFlower = new FieryFlowerGen();
	private final ISolarWorldGen brokenAltar = new BrokenAltarGen();

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// All generators draw from the same Random in this fixed order, so turning one on or off
		// changes the positions the later ones pick.
		if (SolarConfig.worldGen.spawnAncientMenhir) generate(ancientMenhir, world, random, chunkX * 16, chunkZ * 16);
		if (SolarConfig.worldGen.spawnSilverOre) generate(silverOre, world, random, chunkX * 16, chunkZ * 16);
		if (SolarConfig.worldGen.spawnMoonFlower) generate(moonFlower, world, random, chunkX * 16, chunkZ * 16);
		if (SolarConfig.worldGen.spawnFieryFlower) generate(fieryFlower, world, random, chunkX * 16, chunkZ * 16);
		if (SolarConfig.worldGen.spawnAltarStructure) generate(brokenAltar, world, random, chunkX * 16, chunkZ * 16);
	}

	/**
	 * Only dimension ids -1, 0 and 1 are handled; any other dimension gets nothing.
	 */
	private void generate(ISolarWorldGen generator, World world, Random random, int x, int z) {
		switch (world.field_73011_w.getDimension()) {
			case -1:
				generator.generateNether(world, random, x, z);
				break;
			case 0:
				generator.generateOverworld(world, random, x, z);
				break;
			case 1:
				generator.generateEnd(world, random, x, z);
				break;
		}
	}

	/**
	 * The free position above the ground of a random column of the chunk, or null when it is not air.
	 */
	private static BlockPos randomSurface(World world, Random rand, int x, int z) {
		// The column is picked inside the chunk, x and z plus 0 to 15, and WorldGenUtil finds the
		// height from y 0.
		BlockPos pos = WorldGenUtil.getBlockAboveGround(new BlockPos(x + rand.nextInt(16), 0, z + rand.nextInt(16)), world);
		// Returning null lets callers skip an attempt instead of overwriting a block that is not
		// air.
		return world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a ? pos : null;
	}

	/**
	 * A generator for the overworld only, unless it overrides the other dimensions.
	 */
	private abstract static class OverworldGen implements ISolarWorldGen {

		@Override
		public void generateNether(World world, Random rand, int x, int z) {
		}

		@Override
		public void generateEnd(World world, Random rand, int x, int z) {
		}
	}

	/**
	 * Four small veins of up to six ores replacing stone between y 5 and 40.
	 */
	private static class SilverOreGen extends OverworldGen {

		@Override
		public void generateOverworld(World world, Random rand, int x, int z) {
			for (int vein = 0; vein < 4; vein++) {
				// The centre sits at x and z offsets 1 to 14 so that the one-block spread stays
				// within offsets 0 to 15, and at y 6 to 39 so ores land between 5 and 40.
				BlockPos center = new BlockPos(x + 1 + rand.nextInt(14), 6 + rand.nextInt(34), z + 1 + rand.nextInt(14));
				for (int i = 0; i < 6; i++) {
					// Each of the six picks lands in the 3 by 3 by 3 cube around the centre, and
					// repeated picks can hit the same block, giving fewer ores.
					BlockPos pos = center.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
					// Only stone is replaced, so picks landing in air, dirt or caves are wasted.
					if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b)
						world.func_175656_a(pos, ModBlocks.SILVER_ORE.func_176223_P());
				}
			}
		}
	}

	private static class MoonFlowerGen extends OverworldGen {

		@Override
		public void generateOverworld(World world, Random rand, int x, int z) {
			// Two tries per chunk, each placing a flower only on a free spot directly above grass.
			for (int i = 0; i < 2; i++) {
				BlockPos pos = randomSurface(world, rand, x, z);
				if (pos != null && world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c)
					world.func_175656_a(pos, ModBlocks.FLOWER_MOON.func_176223_P());
			}
		}
	}

	/**
	 * The fiery flower itself says where it may stand: on sand, netherrack or soul sand.
	 */
	private static class FieryFlowerGen extends OverworldGen {

		@Override
		public void generateOverworld(World world, Random rand, int x, int z) {
			for (int i = 0; i < 2; i++) {
				BlockPos pos = randomSurface(world, rand, x, z);
				// func_176196_c on the flower block is what accepts or rejects the spot.
				if (pos != null && ModBlocks.FLOWER_FIERY.func_176196_c(world, pos))
					world.func_175656_a(pos, ModBlocks.FLOWER_FIERY.func_176223_P());
			}
		}

		@Override
		public void generateNether(World world, Random rand, int x, int z) {
			for (int i = 0; i < 2; i++) {
				// Nether positions come from WorldGenUtil.getFirstBlockInNether, and those at y
				// 200 or above are skipped.
				BlockPos pos = WorldGenUtil.getFirstBlockInNether(new BlockPos(x + rand.nextInt(16), 0, z + rand.nextInt(16)), world);
				if (pos.func_177956_o() < 200 && ModBlocks.FLOWER_FIERY.func_176196_c(world, pos))
					world.func_175656_a(pos, ModBlocks.FLOWER_FIERY.func_176223_P());
			}
		}
	}

	/**
	 * A broken altar on the surface of one chunk in fifty.
	 */
	private static class BrokenAltarGen extends OverworldGen {

		@Override
		public void generateOverworld(World world, Random rand, int x, int z) {
			// Only one chunk in fifty on average even tries, and the surface check can still
			// reject that try.
			if (rand.nextInt(50) == 0) {
				BlockPos pos = randomSurface(world, rand, x, z);
				if (pos != null)
					world.func_175656_a(pos, ModBlocks.BROKEN_ALTAR.func_176223_P());
			}
		}
	}
}
