/*
 * Checks what the mod registers at start-up, and that the console runs both the /solar command and
 * the game's own commands. The counts fix how many rituals and spells exist and are enabled, so
 * adding or removing one means updating them.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.api.spell.SpellRegistry;

class BootTest extends HostTest {

	@Test
	void allRitualsAndSpellsAreRegisteredAndEnabled() {
		assertEquals(15, RitualRegistry.getRituals().size());
		assertEquals(15, RitualRegistry.enabledRituals.size());
		assertEquals(9, SpellRegistry.enabledSpells.size());
		assertTrue(SpellRegistry.enabledSpells.values().stream().allMatch(enabled -> enabled));
	}

	@Test
	void consoleRunsTheModsCommandAndTheGamesOwn() {
		List<String> out = run("/solar", "/solar help", "/solar discover Nobody all", "/time set 6000",
				"/setblock 1 64 1 minecraft:stone", "look 1 64 1");
		// The bare /solar and /solar help lines give the two usage-error lines counted here.
		assertEquals(2, out.stream().filter(line -> line.contains("Not enough arguments") || line.contains("/solar help\" for help")).count());
		assertEquals(3, out.stream().filter(line -> line.startsWith("[console] /solar discover")).count());
		// The discover command for a player name that is not online reports that the player does
		// not exist.
		assertTrue(out.stream().anyMatch(line -> line.contains("Player does not exist")));
		assertTrue(out.stream().anyMatch(line -> line.contains("minecraft:stone")));
	}
}
