/*
 * Checks that solar.cfg decides which rituals are enabled. boot writes a config that turns rain
 * off before the shared game starts, and deleteFile removes it after every test in the class. The
 * second test starts its own game process in an empty temporary directory, where no config exists,
 * and reads the defaults it writes.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.api.ritual.RitualRegistry;

class ConfigTest extends HostTest {

	/**
	 * Relative to the working directory, which is where the game looks for its config folder.
	 */
	private static final Path FILE = Paths.get("config", "solar.cfg");

	/** Hides HostTest.boot: the file exists before the game starts. */
	@BeforeAll
	static void boot() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, "rituals {\n    B:rain=false\n}\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Runs only after the file is written; starting the game first would load the defaults.
		HostTest.boot();
	}

	@AfterAll
	static void deleteFile() throws IOException {
		Files.delete(FILE);
	}

	@Test
	void disabledRitualIsRegisteredButNotEnabled() {
		Ritual rain = RitualRegistry.getByRegistrationName("ritual_rain");
		assertFalse(RitualRegistry.enabledRituals.get(rain));
		// A disabled ritual is still found by name but is left out of getRituals, which drops from
		// 15 to 14.
		assertFalse(RitualRegistry.getRituals().contains(rain));
		assertEquals(14, RitualRegistry.getRituals().size());
	}

	@Test
	void gameStartedWithoutAFileWritesTheDefaults() throws Exception {
		Path dir = Files.createTempDirectory("solar");
		// Runs standin.Host on the test class path with the compiled classes folder as its
		// argument, with dir as its working directory and all of its streams discarded.
		Process game = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "standin.Host", new File("target/classes").getAbsolutePath())
				.directory(dir.toFile()).redirectInput(new File("/dev/null")).redirectOutput(new File("/dev/null")).redirectError(new File("/dev/null")).start();
		// Fails if the process has not ended within 60 seconds.
		assertTrue(game.waitFor(60, TimeUnit.SECONDS));
		String written = Files.readString(dir.resolve(FILE));
		// Deletes the file, then the config folder, then dir, innermost first, because
		// Files.delete refuses a non-empty directory.
		Files.delete(dir.resolve(FILE));
		Files.delete(dir.resolve("config"));
		Files.delete(dir);
		// The defaults enable every ritual: rain is true and no value anywhere is false.
		assertTrue(written.contains("    B:rain=true\n"));
		assertTrue(written.contains("    I:minimumChunksBetween=32\n"));
		assertFalse(written.contains("=false"));
	}
}
