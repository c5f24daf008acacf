package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;

/** Boots with every worldGen flag false in config/solar.cfg (and a menhir tried on every chunk); chunk 10 5 would hold a broken altar. */
class WorldGenConfigTest extends HostTest {

	private static final Path CONFIG = Paths.get("config", "solar.cfg");

	/** Hides HostTest's boot: the file is written before the loader reads it. */
	@BeforeAll
	static void boot() {
		try {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, "worldGen {\n    B:spawnAltarStructure=false\n    B:spawnSilverOre=false\n    B:spawnMoonFlower=false\n"
					+ "    B:spawnFieryFlower=false\n    B:spawnAncientMenhir=false\n    I:minimumChunksBetween=1\n}\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		HostTest.boot();
	}

	@AfterAll
	static void deleteConfig() throws IOException {
		// Deleted so that the file does not stay in the working directory.
		Files.delete(CONFIG);
	}

	@Test
	void eachWorldGenFlagSetToFalseStopsItsKind() {
		// Sand as in WorldTest, where fiery flowers grew only on this chunk.
		WorldTest.surface(2, 7, Blocks.field_150354_m.func_176223_P());
		run("gen 2 7", "gen 10 5");
		// Chunk centres: chunk 2 7 is at 40, 120 and chunk 10 5 at 168, 88.
		for (int[] chunk : new int[][] {{40, 120}, {168, 88}}) {
			// y 22 with radius 18 spans y 4 to 40, which covers the band where WorldTest finds
			// silver ore.
			assertTrue(WorldTest.scan("solar:silver_ore", chunk[0], 22, chunk[1], 18).isEmpty());
			for (String block : new String[] {"solar:flower_moon", "solar:flower_fiery", "solar:broken_altar", "solar:ancient_menhir"}) {
				assertTrue(WorldTest.scan(block, chunk[0], 64, chunk[1], 8).isEmpty(), block);
			}
		}
	}
}
