package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The player stands at 0.5 64 0.5; block renderers draw within 16 blocks, so the rituals run 30 blocks away. Each test
 * uses up what it is given, so the next finds slot 0 empty; the journal one, which keeps its journal, runs last (by name).
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class RenderTest extends HostTest {

	private static final int[][] RELAYS = {{4, 0}, {-4, 0}, {0, 4}, {0, -4}};

	/** Energy relays at (+-4, 0, 0), (0, 0, +-4) from x 64 z, the first `fire` given a FIRE rune, the next `water` a WATER rune (the others count as SUN by day). */
	private static void relays(int x, int z, int fire, int water) {
		// Slot 0 is selected, so each given rune is the held item that use puts into a relay.
		run("hold 0");
		for (int i = 0; i < 4; i++) {
			String relay = (x + RELAYS[i][0]) + " 64 " + (z + RELAYS[i][1]);
			run("/setblock " + relay + " solar:energy_relay");
			// Metadata 1 goes to the first fire relays and 2 to the next water ones: fire 2, water
			// 2 gives 1, 1, 2, 2.
			if (i < fire + water) run("/give Dev solar:rune 1 " + (i < fire ? 1 : 2), "use " + relay);
		}
	}

	/** An altar at x 64 0 with relays around it (see relays), started with a SUN rune. */
	private static void startRitual(int x, int fire) {
		run("/setblock " + x + " 64 0 solar:altar");
		relays(x, 0, fire, 0);
		// Metadata 7, a SUN rune, used on the altar starts the ritual.
		run("/give Dev solar:rune 1 7", "use " + x + " 64 0");
	}

	/** Draws a frame (after the given lines): no texture may be missing and no raw translation key drawn. */
	private static List<String> screen(String... lines) {
		run(lines);
		List<String> frame = run("screen");
		// A text line holding a dotted key under solar, guide, category or ritual is an
		// untranslated key.
		assertFalse(frame.stream().anyMatch(line -> line.contains("missing texture") || line.contains("missingno")
				|| line.matches("\\[text\\] .*\\b(solar|guide|category|ritual)\\.\\w.*")), frame.toString());
		return frame;
	}

	private static List<String> texts(List<String> frame) {
		return frame.stream().filter(line -> line.startsWith("[text]")).collect(Collectors.toList());
	}

	@Test
	void hudShowsTheRitualsEnergyPerRuneTypeUntilItEnds() {
		startRitual(30, 3);
		List<String> hud = texts(screen("tick 100"));
		assertEquals(2, hud.size());
		// Three FIRE relays and one SUN relay give 15 and 5 after 100 ticks, three to one.
		assertTrue(hud.containsAll(List.of("[text] 15", "[text] 5")));
		// 60 more ticks end the ritual, and its HUD with it.
		assertEquals(List.of(), texts(screen("tick 60")));
	}

	@Test
	void ritualAndReinforcerMessagesBecomeParticlesThatExpire() {
		startRitual(-30, 0);
		List<String> frame = screen("tick 20");
		// A beam from each relay towards the altar and the molded beam rising from the altar.
		assertTrue(frame.containsAll(List.of("[particle] ParticleEnergy solar:particles/particle_energy at -25.55,64.50,0.50",
				"[particle] ParticleEnergy solar:particles/particle_energy at -29.50,64.56,0.50")));

		run("/give Dev solar:arcane_reinforcer", "place 0 64 -30");
		relays(0, -30, 2, 2);
		run("/give Dev minecraft:gold_ingot", "use 0 64 -30");
		assertTrue(screen("tick 60").stream().anyMatch(line -> line.startsWith("[particle] ParticleEnergySwirl solar:particles/particle_energy")));
		assertFalse(screen("break 0 64 -30", "tick 300").stream().anyMatch(line -> line.startsWith("[particle]")));
	}

	@Test
	void blockRenderersDrawTheirItems() {
		List<String> frame = screen("hold 0", "/setblock -5 64 5 solar:altar", "/give Dev solar:dull_amulet", "use -5 64 5", "/give Dev solar:rune 1 6", "use -5 64 5",
				"/give Dev solar:menhir", "place 4 64 -4", "/give Dev minecraft:iron_ingot", "insert 4 64 -4",
				"/setblock -4 64 -4 solar:offering_shrine", "/give Dev solar:silver_ingot", "use -4 64 -4",
				"/setblock 0 64 5 solar:spell_anchor", "/give Dev solar:ritual_amulet", "use 0 64 5",
				"/setblock 0 64 -5 solar:sunburnt_chest", "/give Dev minecraft:stone 2", "use 0 64 -5", "use 0 64 -5",
				"/give Dev solar:arcane_reinforcer", "place 8 64 8", "/give Dev minecraft:gold_ingot", "use 8 64 8");
		assertTrue(frame.containsAll(List.of("[item] solar:dull_amulet x1", "[item] solar:rune@6 x1", "[item] minecraft:iron_ingot x1", "[item] solar:silver_ingot x1",
				"[item] solar:ritual_amulet x1", "[item] minecraft:gold_ingot x1")));
		// Two uses, so the chest draws two stacks of one stone each.
		assertEquals(2, frame.stream().filter(line -> line.equals("[item] minecraft:stone x1")).count());
		// The rune started a ritual without relays; let it end so that its HUD does not linger into the next test.
		run("tick 160");
	}

	@Test
	void translationsAndTexturesOfEveryJournalScreen() {
		run("/solar discover Dev all", "/give Dev solar:journal", "hold 0", "useitem");
		int[] pages = {4, 9, 17};
		for (int category = 0; category < 3; category++) {
			// Category c's tile is clicked at (70 + 40c, 40); it lists one title per page.
			assertEquals(pages[category], texts(screen("click " + (70 + 40 * category) + " 40")).size());
			for (int page = 0; page < pages[category]; page++) {
				// Title p is at y 31 + 11p, so the 17th is at 207; its page prints more than the
				// title.
				assertTrue(texts(screen("click 66 " + (31 + 11 * page))).size() > 1);
				run("click 200 150 1");
			}
			// One more back click, after the one in the page loop, returns to the category tiles.
			run("click 200 150 1");
		}
	}
}
