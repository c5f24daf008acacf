/*
 * Tests ritual amulet spells in one shared world. bind builds an altar with four rune-holding
 * relays, starts a ritual and ticks until the bound amulet is back in slot 0. wear then puts it in
 * bauble slot 0, runs extra lines and reports the inventory 20 ticks later. Blocks, world time and
 * dropped items outlive a call, so later steps depend on what earlier ones left. The tests read
 * energy from the inv output, from ItemRitualAmulet, or from the spell anchor.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileSpellAnchor;

import baubles.api.BaublesApi;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** The player stands at 0.5 64 0.5 with empty hands; amulets are bound at the altar at 0 64 1, close enough to pick up what it drops. */
class SpellTest extends HostTest {

	/**
	 * Relay offsets from the altar along x and z.
	 */
	private static final int[][] RELAYS = {{4, 0}, {-4, 0}, {0, 4}, {0, -4}};
	/**
	 * Rune metadata as passed to /give solar:rune.
	 */
	private static final int FIRE = 1, WATER = 2, EARTH = 3, WIND = 4, TIME = 5, LIFE = 6, SUN = 7, MOON = 8;

	@BeforeEach
	void emptyHandsAndNeck() {
		clear();
	}

	private static void clear() {
		// Emptying all 36 slots means the next stacks given or picked up start at slot 0, which
		// bind reads.
		for (int i = 0; i < 36; i++) Game.player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		// Bauble slot 0 is the one slot AMULET accepts.
		BaublesApi.getBaublesHandler(Game.player).setStackInSlot(0, ItemStack.field_190927_a);
		Game.player.func_70674_bp();
		run("hold 0", "sneak off");
	}

	private static ItemStack worn() {
		return BaublesApi.getBaublesHandler(Game.player).getStackInSlot(0);
	}

	/** A ritual amulet bound at the altar with relays of runes a, a, b, b (metadata), in slot 0. */
	private static ItemStack bind(int a, int b) {
		// The amulet is used on the altar before the relays exist, so the altar holds it when the
		// ritual starts.
		run("/setblock 0 64 1 solar:altar", "/give Dev solar:ritual_amulet", "use 0 64 1");
		int[] runes = {a, a, b, b};
		for (int i = 0; i < 4; i++) {
			// The z offset adds 1 because the altar stands at z 1, so i 3 puts a relay at 0 64 -3.
			String relay = RELAYS[i][0] + " 64 " + (1 + RELAYS[i][1]);
			run("/setblock " + relay + " solar:energy_relay", "/give Dev solar:rune 1 " + runes[i], "use " + relay);
		}
		// A last rune of type a starts the ritual. 160 ticks let it finish and drop the amulet
		// back to the player.
		run("/give Dev solar:rune 1 " + a, "use 0 64 1", "tick 160");
		return Game.player.field_71071_by.func_70301_a(0);
	}

	/** Binds an amulet (see bind), wears it, runs the lines, then ticks 20 and returns what `inv` printed. */
	private static List<String> wear(int a, int b, String... lines) {
		// Clearing on every call lets one test bind several amulets without leftovers piling up.
		clear();
		bind(a, b);
		run("equip 0");
		run(lines);
		// Twenty ticks is one spell cycle, so each worn spell has spent exactly one energy by the
		// time inv prints.
		return run("tick 20", "inv");
	}

	private static boolean has(List<String> lines, String start) {
		return lines.stream().anyMatch(line -> line.startsWith("[console] " + start));
	}

	@Test
	void wornSpellsGiveTheirEffectForOneEnergyEveryTwentyTicks() {
		run("/time set 6000");
		List<String> inv = wear(FIRE, SUN);
		assertTrue(has(inv, "effect minecraft:fire_resistance ") && has(inv, "bauble 0: 1 solar:ritual_amulet@0 \"Ritual Amulet\" {energy:119,"), inv.toString());
		assertTrue(has(wear(FIRE, WIND), "effect minecraft:strength "));
		assertTrue(has(wear(SUN, EARTH), "effect minecraft:resistance "));
		assertFalse(has(wear(WATER, MOON), "effect minecraft:water_breathing "));
		// Water breathing needs water in the player's block at 0 64 0.
		assertTrue(has(wear(WATER, MOON, "/setblock 0 64 0 minecraft:water"), "effect minecraft:water_breathing "));
		// The water is removed so it does not reach later wears.
		run("/setblock 0 64 0 minecraft:air");
		assertFalse(has(wear(MOON, LIFE), "effect minecraft:night_vision "));
		assertTrue(has(wear(MOON, LIFE, "/time set 18000"), "effect minecraft:night_vision "));
		// The time of 18000 set above still holds, and SUN with EARTH gives no resistance then.
		assertFalse(has(wear(SUN, EARTH), "effect minecraft:resistance "));
		assertEquals(120, ItemRitualAmulet.getEnergy(worn()));
	}

	@Test
	void wornSpellsGrowPlantsKeepTheWearerFromFallingAndSmeltOres() {
		List<String> inv = wear(LIFE, EARTH, "/setblock 2 63 -2 minecraft:farmland", "/setblock 2 64 -2 minecraft:wheat");
		assertTrue(has(inv, "bauble 0: 1 solar:ritual_amulet@0 \"Ritual Amulet\" {energy:63,"));
		// Wheat placed by /setblock is matched at any age from 1 to 7, so it must have grown.
		assertTrue(run("look 2 64 -2").get(0).matches("\\[console\\] minecraft:wheat\\[age=[1-7]\\]"));

		clear();
		bind(WIND, TIME);
		run("equip 0", "tp 0.5 70 0.5");
		// The player is lifted to y 70 and the field is set to 3; with the amulet worn, it is back
		// at 0 after one cycle.
		Game.player.field_70143_R = 3;
		run("tick 20", "tp 0.5 64 0.5");
		assertEquals(0, Game.player.field_70143_R);
		assertEquals(119, ItemRitualAmulet.getEnergy(worn()));

		inv = wear(FIRE, FIRE, "/give Dev minecraft:iron_ore 2", "/give Dev minecraft:gold_ore", "/give Dev solar:silver_ore");
		assertTrue(has(inv, "bauble 0: 1 solar:ritual_amulet@0 \"Ritual Amulet\" {energy:61,"), inv.toString());
		// Two iron ore leave one ore and one ingot, so each ore stack gives up one item per cycle.
		for (String stack : List.of("1 minecraft:iron_ore@0", "1 minecraft:iron_ingot@0", "1 minecraft:gold_ingot@0", "1 solar:silver_ingot@0")) {
			assertTrue(inv.stream().anyMatch(line -> line.contains(": " + stack)), stack);
		}
		assertFalse(inv.stream().anyMatch(line -> line.contains("gold_ore") || line.contains("silver_ore")));

		// 2240 dirt fills 35 stacks of 64, and with the iron ore in slot 0 all 36 slots are full,
		// so the ingot falls at the player's feet.
		wear(FIRE, FIRE, "/give Dev minecraft:iron_ore 2", "/give Dev minecraft:dirt 2240");
		assertTrue(run("entities").stream().anyMatch(line -> line.endsWith(" 0.5,64.0,0.5 1 minecraft:iron_ingot@0 \"item.iron_ingot.name\"")));
		// Room again: the player picks the ingot up, so no later test finds it.
		clear();
		run("tick");
	}

	@Test
	void usingABoundAmuletPlaysTheSpellSoundAndAnUnboundOneDoesNothing() {
		bind(FIRE, SUN);
		// The bound amulet, still held in slot 0 after bind, plays its sound.
		assertEquals(List.of("[sound] solar:spell_activated at 0.0,64.0,0.0"), run("useitem"));
		run("hold 1", "/give Dev solar:ritual_amulet");
		// The unbound amulet given into slot 1 prints nothing.
		assertEquals(List.of(), run("useitem"));
	}

	@Test
	void windWardStopsArrowsForOneEnergyUntilSpent() {
		bind(WIND, EARTH);
		run("equip 0");
		assertEquals(List.of("[console] The arrow did not hurt Dev"), run("arrow"));
		assertEquals(20, Game.player.func_110143_aJ());
		assertEquals(15, ItemRitualAmulet.getEnergy(worn()));

		ItemRitualAmulet.setEnergy(worn(), 1);
		// The one remaining energy stops this arrow, and after the tick the spell tag is empty.
		run("arrow", "tick");
		assertEquals("", ItemRitualAmulet.getCompound(worn()).func_74779_i("spell"));
		assertEquals(List.of("[console] The arrow hit Dev"), run("arrow"));
		run("unequip 0", "arrow");
		// The later unwarded hits leave 16 of the 20 health seen above.
		assertEquals(16, Game.player.func_110143_aJ());
	}

	@Test
	void spellAnchorRunsTheAmuletsPlaceableRitualUntilItsLifeSpanEnds() {
		bind(EARTH, EARTH);
		run("/setblock 10 64 0 solar:spell_anchor", "/setblock 12 64 2 minecraft:sand", "use 10 64 0");
		TileSpellAnchor anchor = (TileSpellAnchor) Game.serverWorld.func_175625_s(new BlockPos(10, 64, 0));
		assertEquals("ritual_stabilized_earth", anchor.getRitual().getRegistrationName());
		// Placing the amulet moves its ritual into the anchor and leaves the amulet's own ritual
		// tag empty.
		assertEquals("", ItemRitualAmulet.getCompound(anchor.getHeldItem()).func_74779_i("ritual"));
		run("tick");
		assertEquals(ModBlocks.STABILIZED_SAND, Game.serverWorld.func_180495_p(new BlockPos(12, 64, 2)).func_177230_c());
		run("tick 598");
		assertTrue(anchor.getRitual() != null);
		// 1 + 598 + 1 ticks: the ritual ends on tick 600.
		run("tick");
		assertNull(anchor.getRitual());
		// Sneak-using the anchor hands its amulet back to the player.
		run("sneak on", "use 10 64 0", "sneak off");
		assertEquals(ModItems.RITUAL_AMULET, Game.player.field_71071_by.func_70448_g().func_77973_b());

		run("hold 1", "/give Dev solar:ritual_amulet", "/setblock 8 64 -2 minecraft:sand");
		// An unbound amulet is taken but starts no ritual, so the sand at 8 64 -2 stays as placed.
		assertEquals(List.of(), run("use 10 64 0", "tick 20"));
		assertEquals(ModItems.RITUAL_AMULET, anchor.getHeldItem().func_77973_b());
		assertNull(anchor.getRitual());
		assertEquals(Blocks.field_150354_m, Game.serverWorld.func_180495_p(new BlockPos(8, 64, -2)).func_177230_c());
	}
}
