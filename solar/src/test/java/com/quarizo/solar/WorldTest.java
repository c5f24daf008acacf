/*
 * Checks world generation and village building through the console commands "gen" and "village".
 * scan moves the player to a point, reads the positions the "scan" command prints, then returns
 * the player to 0.5 64 0.5. surface overwrites one chunk's y 63 layer so that a test can control
 * what lies there. WorldGenConfigTest also uses both helpers.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.quarizo.solar.common.config.SolarConfig;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import standin.Game;

class WorldTest extends HostTest {

	/** The positions `scan` prints for the block within the radius around x, y, z. */
	static List<BlockPos> scan(String block, int x, int y, int z, int radius) {
		// The scan radius is counted around the player, so the player goes there and back, and
		// later commands run from the usual spot.
		List<String> out = run("tp " + x + " " + y + " " + z, "scan " + block + " " + radius, "tp 0.5 64 0.5");
		// Only coordinate lines pass, and substring(10) drops the 10 characters of "[console] ",
		// so "[console] 24,64,121" becomes 24, 64, 121.
		return out.stream().filter(line -> line.matches("\\[console] -?\\d+,\\d+,-?\\d+")).map(line -> line.substring(10).split(","))
				.map(p -> new BlockPos(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]))).collect(Collectors.toList());
	}

	static void surface(int chunkX, int chunkZ, IBlockState state) {
		// Chunk 2 7, for example, covers x 32 to 47 and z 112 to 127.
		for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) Game.serverWorld.func_175656_a(new BlockPos(chunkX * 16 + x, 63, chunkZ * 16 + z), state);
	}

	@Test
	void genPlacesSilverOreFlowersAndNowAndThenABrokenAltar() {
		surface(2, 7, Blocks.field_150354_m.func_176223_P());
		// These five chunks span x 0 to 47 and z 96 to 127. A radius of 24 around 24, 112 reaches
		// across them.
		run("gen 0 6", "gen 0 7", "gen 1 6", "gen 1 7", "gen 2 7");
		List<BlockPos> ores = scan("solar:silver_ore", 24, 22, 112, 24);
		assertTrue(ores.size() > 8);
		assertTrue(ores.stream().allMatch(pos -> pos.func_177956_o() >= 5 && pos.func_177956_o() <= 40));
		List<BlockPos> moonFlowers = scan("solar:flower_moon", 24, 64, 112, 24);
		assertTrue(moonFlowers.size() >= 4);
		// Moon flowers appear only in chunks 0 and 1 (x < 32), and fiery flowers only on the
		// surfaced chunk 2.
		assertTrue(moonFlowers.stream().allMatch(pos -> pos.func_177956_o() == 64 && pos.func_177958_n() < 32));
		List<BlockPos> fieryFlowers = scan("solar:flower_fiery", 24, 64, 112, 24);
		assertFalse(fieryFlowers.isEmpty());
		assertTrue(fieryFlowers.stream().allMatch(pos -> pos.func_177956_o() == 64 && pos.func_177958_n() >= 32));
		assertEquals(List.of(new BlockPos(24, 64, 121)), scan("solar:broken_altar", 24, 64, 112, 24));
	}

	@Test
	void ancientMenhirIsTriedOncePerMinimumChunksBetweenCallsButNeverOnWater() {
		// Chunk 20 20 spans x and z 320 to 335, so 328 is its middle. The loop runs as many gen
		// calls as the config's minimumChunksBetween.
		for (int i = 0; i < SolarConfig.worldGen.minimumChunksBetween; i++) run("gen 20 20");
		List<BlockPos> column = scan("solar:ancient_menhir", 328, 64, 328, 16);
		assertEquals(5, column.size());
		int[] metas = {0, 1, 1, 1, 2};
		// The scan output lists the column from the bottom up, from y 64 to y 68, each with its
		// expected metadata.
		for (int i = 0; i < 5; i++) {
			IBlockState state = Game.serverWorld.func_180495_p(column.get(i));
			assertEquals(64 + i, column.get(i).func_177956_o());
			assertEquals(metas[i], state.func_177230_c().func_176201_c(state));
		}

		// With water on chunk 30 30's top layer, the same number of gen calls places no menhir
		// there.
		surface(30, 30, Blocks.field_150355_j.func_176223_P());
		for (int i = 0; i < SolarConfig.worldGen.minimumChunksBetween; i++) run("gen 30 30");
		assertTrue(scan("solar:ancient_menhir", 488, 64, 488, 16).isEmpty());
	}

	@Test
	void villageBuildsTheOldPriestHouseWithItsQuestVillager() {
		assertTrue(run("village 20 64 20").contains("[console] Built VillageOldPriestHouse at 20,64,12 to 30,73,20"));
		// Sixteen sunburnt blocks lie within radius 3 of 22 64 18, inside the printed house
		// bounds.
		assertEquals(16, scan("solar:sunburnt", 22, 64, 18, 3).size());
		List<String> villagers = run("entities").stream().filter(line -> line.contains("VillagerQuest")).collect(Collectors.toList());
		assertEquals(1, villagers.size());
		assertTrue(villagers.get(0).endsWith("profession solar:old_priest trade 1 minecraft:emerald@0 \"item.emerald.name\" for 1 solar:journal@0 \"Journal\""));
	}

	@Test
	void questVillagerOpensTheQuestScreenWhoseCheckTakesTheDirt() {
		run("village 100 64 100", "/give Dev minecraft:dirt 22");
		// The second token of an entities line is the id that interact takes. The x of 102.5 picks
		// this village's villager over the one from the other test.
		String villager = run("entities").stream().filter(line -> line.contains("VillagerQuest") && line.contains(" 102.5,")).findFirst().get();
		run("interact " + villager.split(" ")[1]);
		List<String> screen = run("screen");
		assertTrue(screen.contains("[text] A Beginner's Task"));
		assertTrue(screen.contains("[text] Bring me twenty-two blocks of"));
		assertFalse(screen.contains("[text] A Harder Task"));
		assertTrue(run("inv").stream().anyMatch(line -> line.contains("22 minecraft:dirt")));
		// Clicking the check button takes all 22 dirt blocks out of the inventory.
		run("click 252 237");
		assertFalse(run("inv").stream().anyMatch(line -> line.contains("minecraft:dirt")));
	}
}
