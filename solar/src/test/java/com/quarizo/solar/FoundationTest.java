/*
 * Covers the mod's basic pieces: registration, the /solar discover page command, pages kept across
 * death, login and world saves, the broken altar repair, the journal trade, the sun dial, flowers,
 * liquids, rings and rune entities. emptyHandsAtSpawn runs before each test to empty the
 * inventory, select slot 0, stop sneaking, return to 0.5 64 0.5 and clear discovered pages, so
 * counts of pages and items start from nothing. Pages are read through the page capability on both
 * the server player and the client player, to check that the two agree.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.quarizo.solar.client.gui.GuiPagesManager;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.data.PlayerData;
import com.quarizo.solar.common.data.WorldData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import standin.Game;

class FoundationTest extends HostTest {

	/**
	 * The pages granted with the first journal; tests compare them with equals, so the order
	 * matters.
	 */
	private static final List<String> FOUR_PAGES = Arrays.asList("page_me", "page_solar", "page_celestial_altar", "page_ritual_amulet");

	@BeforeEach
	void emptyHandsAtSpawn() {
		Game.player.field_71071_by.field_70462_a.clear();
		run("hold 0", "sneak off", "tp 0.5 64 0.5", "/solar discover Dev clear");
	}

	private static List<String> pages(EntityPlayer player) {
		return player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null).getListPages();
	}

	/**
	 * Counts matching lines, not occurrences: a line with the text twice counts once.
	 */
	private static long count(List<String> out, String text) {
		return out.stream().filter(line -> line.contains(text)).count();
	}

	private static boolean holds(String item) {
		// Matches by registry name only, so any metadata and any slot count.
		return Game.player.field_71071_by.field_70462_a.stream().anyMatch(s -> !s.func_190926_b() && s.func_77973_b().getRegistryName().toString().equals(item));
	}

	@Test
	void everyPartIsRegisteredAndCanBeGiven() {
		String blocks = "sunburnt ancient_menhir menhir silver_ore altar broken_altar rune_infuser rune_infuser_top energy_relay arcane_reinforcer "
				+ "spell_anchor sun_dial ritual_stone stabilized_sand stabilized_gravel flower_fiery flower_moon offering_shrine sunburnt_chest";
		String items = "rune ritual_amulet dull_amulet journal guide_book silver_ingot silver_nugget infused_ingot energy_core solar_focus "
				+ "lunar_focus ring_flight ring_undead sword_handle sword_guard sword_blade";
		// Every block name plus the two liquids, which are checked only as registered blocks and
		// are never given.
		for (String name : (blocks + " solar_liquid lunar_liquid").split(" ")) assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("solar", name)), name);
		for (String name : (blocks + " " + items).split(" ")) {
			// Emptied each round so that holds sees only this item.
			Game.player.field_71071_by.field_70462_a.clear();
			// The give must print exactly this one confirmation line.
			assertEquals(List.of("[console] Gave 1 solar:" + name + " to Dev"), run("/give Dev solar:" + name));
			assertTrue(holds("solar:" + name), name);
		}
		// Tiles go at x 24, 28 and so on up to 64, four apart along z 20; index 2 is the look line
		// after the setblock echo and the block-state line, and it holds the tile entity's id.
		int x = 20;
		for (String tile : "altar broken_altar menhir ancient_menhir rune_infuser energy_relay arcane_reinforcer spell_anchor ritual_stone offering_shrine sunburnt_chest".split(" ")) {
			x += 4;
			assertTrue(run("/setblock " + x + " 64 20 solar:" + tile, "look " + x + " 64 20").get(2).contains("id:\"solar:" + tile + "\""), tile);
		}
		// Exactly these three entities are registered, compared as a set.
		assertEquals(Set.of(new ResourceLocation("solar:rune"), new ResourceLocation("solar:spell_container"), new ResourceLocation("solar:villager_quest")),
				EntityRegistry.entities().keySet());
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("solar:spell_activated")));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("solar:altar_finish")));
		// Sunburnt meta 9 is the pillar_base state.
		assertTrue(run("/setblock 20 64 24 solar:sunburnt 9", "look 20 64 24").contains("[console] solar:sunburnt[type=pillar_base]"));
	}

	@Test
	void discoverChangesPagesOnServerAndClient() {
		// After both commands, only page_solar is held: in the server data, the server capability
		// and the client.
		run("/solar discover Dev page_solar", "/solar discover Dev");
		assertTrue(PlayerData.getDataFromPlayer(Game.player).acquiredPages.contains("page_solar"));
		assertEquals(List.of("page_solar"), pages(Game.player));
		assertEquals(List.of("page_solar"), pages(Game.clientPlayer));

		run("/solar discover Dev all");
		// all grants every page id the GUI manager knows; lists become sets because only
		// membership is compared.
		Set<String> all = new HashSet<>(GuiPagesManager.getAllPagesID());
		assertEquals(all, PlayerData.getDataFromPlayer(Game.player).acquiredPages);
		assertEquals(all, new HashSet<>(pages(Game.clientPlayer)));

		assertTrue(run("/solar discover Dev clear").contains("[console] Discoveries are cleared"));
		assertTrue(PlayerData.getDataFromPlayer(Game.player).acquiredPages.isEmpty());
		assertTrue(pages(Game.player).isEmpty());
		assertTrue(pages(Game.clientPlayer).isEmpty());
	}

	@Test
	void pagesSurviveDeathAndAreSentOnLogin() {
		run("/solar discover Dev page_me");
		// /kill replaces the server player object, so the pages checked afterwards are the ones
		// copied across death.
		EntityPlayer before = Game.player;
		run("/kill Dev");
		assertFalse(before == Game.player);
		assertEquals(List.of("page_me"), pages(Game.player));
		assertEquals(List.of("page_me"), pages(Game.clientPlayer));

		// Empties the client's pages, then posts a login event for the server player, which sends
		// them again.
		Game.clientPlayer.getCapability(SolarCapabilities.PAGE_CAPABILITY, null).setPages(new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Game.player));
		assertEquals(List.of("page_me"), pages(Game.clientPlayer));
	}

	@Test
	void playerSavesKeepTheirPagesInTheWorldData() {
		run("/setblock 1 64 1 solar:broken_altar", "use 1 64 1", "/solar discover Dev page_runes");
		// Saves the world data to NBT, loads it into a new WorldData, and looks up this player's
		// save in the loaded copy.
		NBTTagCompound saved = WorldData.get(Game.serverWorld).func_189551_b(new NBTTagCompound());
		WorldData loaded = new WorldData("solar_data");
		loaded.func_76184_a(saved);
		PlayerData.PlayerSave save = loaded.playerSaveData.get(Game.player.func_110124_au());
		assertTrue(save.touchedBrokenAltar);
		assertEquals(Set.of("page_runes"), save.acquiredPages);
	}

	@Test
	void brokenAltarIsRepairedIntoTheAltar() {
		// Reset so the first-touch message appears; two uses print it only once.
		PlayerData.getDataFromPlayer(Game.player).touchedBrokenAltar = false;
		List<String> out = run("/setblock 1 64 1 solar:broken_altar", "use 1 64 1", "use 1 64 1");
		assertEquals(1, count(out, "[chat] It seems the altar has received a lot of corrosion damage"));

		// Five gold, four silver and eight stone land in slots 0, 1 and 2.
		run("/give Dev minecraft:gold_ingot 5", "/give Dev solar:silver_ingot 4", "/give Dev minecraft:stone 8", "sneak on");
		// A sneaking use does no repair and plays no sound.
		assertEquals(0, count(run("use 1 64 1"), "[sound]"));
		run("sneak off");
		String[] uses = new String[7];
		Arrays.fill(uses, "use 1 64 1");
		// Five uses with five gold give four anvil sounds and leave one gold, so only four are
		// taken.
		assertEquals(4, count(run(Arrays.copyOf(uses, 5)), "[sound] minecraft:block.anvil.use"));
		assertEquals(1, Game.player.field_71071_by.func_70301_a(0).func_190916_E());
		run("hold 1");
		// Four silver need four uses and make four sounds; eight stone then need seven.
		assertEquals(4, count(run(Arrays.copyOf(uses, 4)), "anvil"));
		run("hold 2");
		assertEquals(7, count(run(Arrays.copyOf(uses, 7)), "anvil"));
		// After all eighteen repairs the block is still broken; the next use turns it into the
		// altar.
		assertTrue(run("look 1 64 1").get(0).contains("solar:broken_altar"));
		assertEquals(1, count(run("use 1 64 1", "look 1 64 1"), "[console] solar:altar"));
		// One tick later the journal is in the inventory and the four pages have reached the
		// client.
		run("tick");
		assertTrue(holds("solar:journal"));
		assertEquals(FOUR_PAGES, pages(Game.clientPlayer));
	}

	@Test
	void altarTradesABookForTheJournal() {
		run("/setblock 1 64 1 solar:altar", "/give Dev minecraft:book 2", "use 1 64 1");
		// Only one of the two books is traded for the journal and the four pages.
		assertEquals(1, Game.player.field_71071_by.func_70301_a(0).func_190916_E());
		assertTrue(holds("solar:journal"));
		assertEquals(FOUR_PAGES, pages(Game.clientPlayer));
	}

	@Test
	void sunDialTellsTheTime() {
		run("/setblock 1 64 1 solar:sun_dial");
		// subList(1, 2) skips the /time echo and keeps the chat line: 6000 reads 12:00, 13500
		// reads 19:29, and 42500 wraps past the 24000-tick day to 18500, which reads 0:29.
		assertEquals(List.of("[chat] 12:00"), run("/time set 6000", "use 1 64 1").subList(1, 2));
		assertEquals(List.of("[chat] 19:29"), run("/time set 13500", "use 1 64 1").subList(1, 2));
		assertEquals(List.of("[chat] 0:29"), run("/time set 42500", "use 1 64 1").subList(1, 2));
	}

	/** Breaks a fiery flower on sand at a far column of that biome 40 times; returns the blaze powder counts seen. */
	private static Set<Integer> fieryDrops(int x, Biome biome) {
		// Sets the biome of column x at z 10, the only column the loop uses.
		Game.serverWorld.setBiome(x, 10, biome);
		Set<Integer> counts = new HashSet<>();
		// Removes existing item entities first, so only this helper's drops are counted.
		Game.serverWorld.field_72996_f.stream().filter(e -> e instanceof EntityItem).forEach(Entity::func_70106_y);
		for (int i = 0; i < 40; i++) {
			run("/setblock " + x + " 63 10 minecraft:sand", "/setblock " + x + " 64 10 solar:flower_fiery", "break " + x + " 64 10");
			int dropped = 0;
			for (Entity entity : Game.serverWorld.field_72996_f) {
				// Counts only live item entities, and removes each counted one so the next round
				// starts at zero.
				if (entity instanceof EntityItem && !entity.field_70128_L) {
					ItemStack stack = ((EntityItem) entity).func_92059_d();
					// Any drop other than blaze powder fails the test.
					assertEquals("minecraft:blaze_powder", stack.func_77973_b().getRegistryName().toString());
					dropped += stack.func_190916_E();
					entity.func_70106_y();
				}
			}
			// Forty breaks make every possible count very likely to appear, so the caller's equals
			// checks the whole drop range.
			counts.add(dropped);
		}
		return counts;
	}

	@Test
	void fieryFlowerGrowsOnHotSoilAndDropsByBiome() {
		run("/give Dev solar:flower_fiery 4", "place 2 64 2", "/setblock 3 63 3 minecraft:sand", "place 3 64 3",
				"/setblock 4 63 4 minecraft:netherrack", "place 4 64 4", "/setblock 5 63 5 minecraft:soul_sand", "place 5 64 5");
		// A flower placed at 2 64 2, on ground that was not prepared, is refused; sand, netherrack
		// and soul sand accept it, and three of the four flowers are used.
		assertEquals("[console] minecraft:air", run("look 2 64 2").get(0));
		for (int p = 3; p <= 5; p++) assertEquals("[console] solar:flower_fiery", run("look " + p + " 64 " + p).get(0));
		assertEquals(1, Game.player.field_71071_by.func_70301_a(0).func_190916_E());

		// Drop ranges per biome: only 0, then 0 or 1 twice, then 1 or 2.
		assertEquals(Set.of(0), fieryDrops(10, Biomes.field_76772_c));
		assertEquals(Set.of(0, 1), fieryDrops(14, Biomes.field_76769_d));
		assertEquals(Set.of(0, 1), fieryDrops(18, Biomes.field_150588_X));
		assertEquals(Set.of(1, 2), fieryDrops(22, Biomes.field_76778_j));

		// A moon flower that is placed and then broken is back in the inventory within 20 ticks.
		run("/give Dev solar:flower_moon", "hold 1", "place 1 64 0", "break 1 64 0", "tick 20");
		assertTrue(holds("solar:flower_moon"));
	}

	@Test
	void liquidsGiveStrengthAndResistance() {
		// Standing in each liquid gives one effect at amplifier 1, as listed by inv.
		List<String> out = run("/setblock 3 64 3 solar:solar_liquid", "tp 3.5 64 3.5", "/setblock 5 64 3 solar:lunar_liquid", "tp 5.5 64 3.5", "inv");
		assertEquals(1, count(out, "effect minecraft:strength amplifier 1"));
		assertEquals(1, count(out, "effect minecraft:resistance amplifier 1"));
	}

	@Test
	void flightRingGrantsFlightWhileWorn() {
		// Equipping the flight ring sets the client flag checked here; the server's other flag is
		// switched on first, so unequipping must clear both on the client.
		run("/give Dev solar:ring_flight", "equip 1");
		assertTrue(Game.clientPlayer.field_71075_bZ.field_75101_c);
		Game.player.field_71075_bZ.field_75100_b = true;
		run("unequip 1");
		assertFalse(Game.clientPlayer.field_71075_bZ.field_75101_c);
		assertFalse(Game.clientPlayer.field_71075_bZ.field_75100_b);

		// The undead ring worn in bauble slot 2 does not set that flag.
		run("/give Dev solar:ring_undead", "hold 1", "equip 2", "tick");
		assertTrue(run("inv").contains("[console] bauble 2: 1 solar:ring_undead@0 \"Ring of the Undead\""));
		assertFalse(Game.player.field_71075_bZ.field_75101_c);
		run("unequip 2");
	}

	@Test
	void droppedRuneBecomesARuneEntityPickedUpAfterASecond() {
		run("/give Dev solar:rune 1 3", "drop");
		// The dropped rune becomes a RuneEntity at 0.5,65.32,0.5.
		assertEquals(1, count(run("entities"), "RuneEntity 0.5,65.32,0.5 1 solar:rune@3"));
		// It is not picked up within 15 ticks but is within 25, after which no RuneEntity remains.
		run("tick 15");
		assertFalse(holds("solar:rune"));
		run("tick 10");
		assertTrue(holds("solar:rune"));
		assertEquals(0, count(run("entities"), "RuneEntity"));
	}
}
