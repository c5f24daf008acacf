/*
 * Drives altar crafting and rituals through console commands in the running game, then checks the
 * server world, the client world and the player. startRitual builds an altar and four energy
 * relays at the RELAYS offsets, loads each relay with a rune by giving it and using it on that
 * relay, and finally uses a rune on the altar to start the ritual. ritual adds the 150 ticks a
 * ritual needs and returns the printed lines, which tests search for sound, chat and particle
 * output. emptyHands runs before every test, so each /give lands in the selected slot and sneaking
 * starts off.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.entity.EntitySpellContainer;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.tileentities.TileEnergyRelay;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import standin.Game;

/** The player stands at 0.5 64 0.5 with empty hands; each ritual runs at its own altar, far enough from the others. */
class AltarTest extends HostTest {

	/**
	 * Offsets (dx, dz) of the relays from the altar, each 4 blocks out along one axis; for
	 * example, relay(20, 0, 2) reads the block at 20 64 4.
	 */
	private static final int[][] RELAYS = {{4, 0}, {-4, 0}, {0, 4}, {0, -4}};
	/**
	 * Rune metadata values passed to /give solar:rune; 0 is left out because the last spell test
	 * uses it as the blank rune the altar refuses.
	 */
	private static final int FIRE = 1, WATER = 2, EARTH = 3, WIND = 4, LIFE = 6, SUN = 7, MOON = 8;

	@BeforeEach
	void emptyHands() {
		// Resets indices 0 to 35 before each test, so a later /give lands in slot 0, the slot that
		// hold 0 selects.
		for (int i = 0; i < 36; i++) Game.player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		// With sneak on, a use on the altar hands its item back instead of inserting, so every
		// test starts with sneaking off.
		run("hold 0", "sneak off");
	}

	/**
	 * Altars are always at y 64; the cast throws ClassCastException if another kind of tile entity
	 * is there.
	 */
	private static TileAltar altar(int x, int z) {
		return (TileAltar) Game.serverWorld.func_175625_s(new BlockPos(x, 64, z));
	}

	private static TileEnergyRelay relay(int x, int z, int i) {
		return (TileEnergyRelay) Game.serverWorld.func_175625_s(new BlockPos(x + RELAYS[i][0], 64, z + RELAYS[i][1]));
	}

	private static ItemStack held() {
		return Game.player.field_71071_by.func_70448_g();
	}

	/** An altar at x 64 z (kept if one is there), relays at (+-4, 0, 0), (0, 0, +-4) given these runes, and the first rune used on the altar. */
	private static void startRitual(int x, int z, int... runes) {
		run("/setblock " + x + " 64 " + z + " solar:altar");
		for (int i = 0; i < 4; i++) {
			String relay = (x + RELAYS[i][0]) + " 64 " + (z + RELAYS[i][1]);
			// runes[i] goes to the relay at RELAYS[i]: it is given, then used on that relay, so
			// runes needs at least four entries, in RELAYS order.
			run("/setblock " + relay + " solar:energy_relay", "/give Dev solar:rune 1 " + runes[i], "use " + relay);
		}
		// A second copy of runes[0] is used on the altar last, so all four relays already hold
		// their runes when the ritual starts.
		run("/give Dev solar:rune 1 " + runes[0], "use " + x + " 64 " + z);
	}

	/** startRitual, then the 150 ticks until the ritual is performed; returns what they printed. */
	private static List<String> ritual(int x, int z, int... runes) {
		startRitual(x, z, runes);
		// 150 ticks covers a whole ritual: the rising-sun test shows energy gathered by tick 100
		// and the ritual performed on tick 150.
		return run("tick 150");
	}

	@Test
	void altarCraftsTheRitualAmuletWhileKeepingItAndGrantsPages() {
		run("/setblock 0 64 -8 solar:altar", "/give Dev solar:dull_amulet", "use 0 64 -8", "sneak on", "use 0 64 -8");
		TileAltar altar = altar(0, -8);
		assertTrue(held().func_190926_b());
		assertEquals(ModItems.DULL_AMULET, altar.getHeldItem().func_77973_b());
		// The craft takes exactly 200 ticks: no finish sound after 199, and the 200th plays it at
		// the block corner 0.0,64.0,-8.0.
		assertFalse(run("tick 199").contains("[sound] solar:altar_finish at 0.0,64.0,-8.0"));
		assertTrue(run("tick 1").contains("[sound] solar:altar_finish at 0.0,64.0,-8.0"));
		// The result replaces the amulet on the altar and stays there until the sneaking use below
		// takes it back.
		assertEquals(ModItems.RITUAL_AMULET, altar.getHeldItem().func_77973_b());
		// containsAll rather than equals, so pages the player already held cannot fail the check.
		assertTrue(Game.player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null).getListPages().containsAll(List.of("page_menhir", "page_runes",
				"page_rune_infuser", "page_flower_moon", "page_flower_fiery", "page_sundial", "page_sunburnt_stone", "page_sunburnt_chest",
				"page_rituals", "page_spells", "page_arcane_anchor")));
		run("sneak on", "use 0 64 -8");
		assertEquals(ModItems.RITUAL_AMULET, held().func_77973_b());
		assertTrue(altar.getHeldItem().func_190926_b());
	}

	@Test
	void ingotsBecomeInfusedIngotsAndAnItemWithNoRecipeStaysInTheHand() {
		run("/setblock 0 64 -12 solar:altar");
		String[] ingots = {"minecraft:gold_ingot", "solar:silver_ingot"};
		// meta is both the index into ingots and the expected Damage of the result: gold gives
		// Damage 0 and silver gives Damage 1.
		for (int meta = 0; meta < 2; meta++) {
			run("/give Dev " + ingots[meta], "use 0 64 -12", "tick 99");
			assertTrue(held().func_190926_b());
			// Up to tick 99, the second line of the look output still names the running recipe.
			assertTrue(run("look 0 64 -12").get(1).contains("recipe:"));
			// The 100th tick finishes it: slot 0 holds one infused_ingot whose Damage equals meta.
			assertTrue(run("tick 1", "look 0 64 -12").toString().contains("{Count:1b,Damage:" + meta + "s,Slot:0,id:\"solar:infused_ingot\"}"));
			run("sneak on", "use 0 64 -12");
			// Clears the taken-back result and turns sneaking off before the next ingot.
			emptyHands();
		}
		// Dirt has no recipe, so the single dirt stays in hand and the altar stays empty.
		run("/give Dev minecraft:dirt", "use 0 64 -12");
		assertEquals(1, held().func_190916_E());
		assertTrue(altar(0, -12).getHeldItem().func_190926_b());
	}

	@Test
	void risingSunClaimsTheRelaysGathersTheirEnergyAndMakesItMorning() {
		// Starts at night, and the loop below ticks until the client's time matches the server's,
		// so the client-time check later counts from a synced clock.
		run("/time set 18000");
		while (Game.clientWorld.func_72820_D() != Game.serverWorld.func_72820_D()) run("tick");
		startRitual(20, 0, SUN, SUN, SUN, SUN);
		// Starting the ritual claims all four relays at once.
		for (int i = 0; i < 4; i++) assertTrue(relay(20, 0, i).isActive());
		assertTrue(run("tick 20", "screen").stream().anyMatch(line -> line.startsWith("[particle] ParticleEnergy ")));
		run("tick 80");
		// By tick 100 the gathered energy is 20 SUN in total, and the relays are released.
		assertEquals(Map.of(RuneType.SUN, 20), altar(20, 0).getRitualProgress().getEnergy());
		for (int i = 0; i < 4; i++) assertFalse(relay(20, 0, i).isActive());
		// The ritual is performed on the 150th tick after startRitual (20 + 80 + 49 + 1), and that
		// is when the player learns it.
		assertFalse(run("tick 49").contains("[chat] You learned a new ritual!"));
		assertTrue(run("tick 1").contains("[chat] You learned a new ritual!"));
		// Time jumps to the next morning, 24000, instead of running on to about 18150.
		assertEquals(24000, Game.serverWorld.func_72820_D());
		// Past the host's 20-tick time copy: only MessageTime brought the morning to the client, before its own tick.
		assertEquals(24001, Game.clientWorld.func_72820_D());
		// A finished ritual clears its progress and uses up the rune placed on the altar.
		assertNull(altar(20, 0).getRitualProgress());
		assertTrue(altar(20, 0).getHeldRune().func_190926_b());

		// The ritual is learned only the first time; running it again prints nothing but still
		// moves 24150 forward to the next morning, 48000.
		assertFalse(ritual(20, 0, SUN, SUN, SUN, SUN).contains("[chat] You learned a new ritual!"));
		assertEquals(48000, Game.serverWorld.func_72820_D());
	}

	@Test
	void moonRainClearSkiesAndPurificationRituals() {
		run("/time set 1000");
		ritual(40, 0, MOON, MOON, MOON, MOON);
		// 1000 plus the 150 ritual ticks becomes 13000 instead of 1150.
		assertEquals(13000, Game.serverWorld.func_72820_D());

		ritual(60, 0, WATER, WATER, WATER, WATER);
		assertTrue(Game.serverWorld.func_72896_J());
		// Sets a second weather flag directly through the world info, so the wind ritual is
		// checked against both flags asserted below.
		Game.serverWorld.func_72912_H().func_76069_a(true);
		ritual(80, 0, WIND, WIND, WIND, WIND);
		assertFalse(Game.serverWorld.func_72896_J() || Game.serverWorld.func_72911_I());

		// A 1000-tick effect gives the life ritual something to remove; afterwards the player has
		// no active effects.
		Game.player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 1000));
		ritual(0, 10, LIFE, LIFE, LIFE, LIFE);
		assertTrue(Game.player.func_70651_bq().isEmpty());
	}

	@Test
	void earthAndGrowthRitualsPlaceASpellThatWorksAroundTheAltarUntilItsLifeSpanEnds() {
		startRitual(-20, 0, EARTH, EARTH, EARTH, EARTH);
		// The sand and gravel are placed after the ritual starts and before the 150 ticks that
		// perform it.
		run("/setblock -18 64 2 minecraft:sand", "/setblock -22 64 -1 minecraft:gravel", "tick 150");
		// Exactly one spell container entity exists once the ritual is done.
		assertEquals(1, Game.serverWorld.field_72996_f.stream().filter(entity -> entity instanceof EntitySpellContainer).count());
		run("tick 10");
		// Ten ticks later the spell has turned both blocks, each within 2 blocks of the altar on
		// each axis, into their stabilized forms.
		assertEquals(ModBlocks.STABILIZED_SAND, Game.serverWorld.func_180495_p(new BlockPos(-18, 64, 2)).func_177230_c());
		assertEquals(ModBlocks.STABILIZED_GRAVEL, Game.serverWorld.func_180495_p(new BlockPos(-22, 64, -1)).func_177230_c());
		// The earth spell is gone within 610 ticks of the ritual.
		run("tick 600");
		assertFalse(Game.serverWorld.field_72996_f.stream().anyMatch(entity -> entity instanceof EntitySpellContainer));

		// Two LIFE relays and two EARTH relays make the growth ritual.
		startRitual(-40, 0, LIFE, LIFE, EARTH, EARTH);
		// 170 ticks is the 150 for the ritual plus 20 for the spell to act.
		run("/setblock -41 63 2 minecraft:farmland", "/setblock -41 64 2 minecraft:wheat", "tick 170");
		// Any age from 1 to 7 passes, since the amount of growth varies.
		assertTrue(run("look -41 64 2").get(0).matches("\\[console\\] minecraft:wheat\\[age=[1-7]\\]"));
		// The growth spell lasts longer, and 1200 more ticks outlive it.
		run("tick 1200");
		assertFalse(Game.serverWorld.field_72996_f.stream().anyMatch(entity -> entity instanceof EntitySpellContainer));
	}

	@Test
	void aHopperPutsInARuneWhoseRitualWithoutEnergyPerformsNothingAndASimulatedInsertStartsNoRecipe() {
		run("/time set 1000", "/setblock 0 64 -20 solar:altar", "/give Dev solar:rune 1 " + SUN);
		// insert goes through the altar's item handler, as a hopper would, and the SUN rune is
		// accepted.
		assertEquals(List.of("[console] Inserted 1"), run("insert 0 64 -20"));
		assertTrue(held().func_190926_b());
		run("tick 150");
		// With no relays there is no energy: time is just 1000 + 150 and not morning, yet the rune
		// is still used up.
		assertEquals(1150, Game.serverWorld.func_72820_D());
		assertTrue(altar(0, -20).getHeldRune().func_190926_b());

		IItemHandler handler = altar(0, -20).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		// A simulated insert (last argument true) reports the stack accepted but must not set a
		// current recipe.
		assertTrue(handler.insertItem(0, new ItemStack(Items.field_151043_k), true).func_190926_b());
		assertNull(altar(0, -20).getCurrentRecipe());
	}

	@Test
	void aSpellRitualWithoutAnAmuletOnlyPlaysItsSoundAndABlankRuneIsRefused() {
		// FIRE, FIRE, SUN, SUN is a spell ritual; with no amulet on the altar it only plays the
		// activation sound at the altar's corner.
		assertTrue(ritual(0, 30, FIRE, FIRE, SUN, SUN).contains("[sound] solar:spell_activated at 0.0,64.0,0.0"));

		// Rune meta 0 is refused: it stays in hand and no ritual progress starts.
		run("/give Dev solar:rune 1 0", "use 0 64 30");
		assertEquals(1, held().func_190916_E());
		assertNull(altar(0, 30).getRitualProgress());
	}

	@Test
	void aRitualWithAnAmuletBindsItsSpellToTheAmulet() {
		// The amulet goes onto the altar first; startRitual keeps this altar because it is already
		// there.
		run("/setblock 0 64 1 solar:altar", "/give Dev solar:ritual_amulet", "use 0 64 1");
		startRitual(0, 1, FIRE, FIRE, SUN, SUN);
		// After 139 ticks no amulet entity exists; on tick 140 it drops at 0.5,65.0,1.5 carrying
		// the ritual, the spell and 120 energy.
		assertFalse(run("tick 139", "entities").stream().anyMatch(line -> line.contains("ritual_amulet")));
		assertTrue(run("tick 1", "entities").stream().anyMatch(line -> line.endsWith(" EntityItem 0.5,65.0,1.5 1 solar:ritual_amulet@0 \"Ritual Amulet\""
				+ " {energy:120,ritual:\"ritual_summer_heat\",spell:\"spell_summer_heat\"}")));
		// Twenty ticks later the dropped amulet is in the inventory, and its tooltip line names
		// the spell.
		assertTrue(run("tick 20", "inv").contains("[console]   Spell: Summer Heat"));
	}
}
