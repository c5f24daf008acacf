package com.quarizo.solar;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import standin.Host;
import standin.Out;

/** Boots the mod in the stand-in host once per test class (one JVM each) and drives its console. */
public abstract class HostTest {

	private static boolean booted;

	@BeforeAll
	static void boot() {
		if (!booted) Host.start(Paths.get("target/classes"));
		booted = true;
	}

	/** Runs console lines and returns what they printed. */
	protected static List<String> run(String... lines) {
		// Cleared first so the result holds only these lines' output, and copied so later runs do
		// not change it.
		Out.LINES.clear();
		for (String line : lines) Host.run(line);
		return new ArrayList<>(Out.LINES);
	}
}
