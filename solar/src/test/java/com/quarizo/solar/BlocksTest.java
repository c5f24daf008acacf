/*
 * Tests the mod's blocks through the same console commands: energy relays, the arcane reinforcer
 * multiblock, menhirs, ancient menhirs, the offering shrine, the sunburnt chest and the rune
 * infuser. Results are read back from the text printed by look, inv and entities, joined into one
 * string so that contains can match across lines, and from tile entities and their item handlers
 * on the server world. Each test works at its own x, from 100 to 600, so the structures do not
 * overlap. hold resets the inventory before giving each item into slot 0 and selecting it, so
 * held() reads the count of that item.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.quarizo.solar.api.infusing.InfuserReagent;
import com.quarizo.solar.api.infusing.InfuserReagentRegistry;
import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.common.blocks.multiblocks.MultiblockComponent;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.tileentities.TileEnergyRelay;
import com.quarizo.solar.common.tileentities.TileMenhir;
import com.quarizo.solar.common.tileentities.multiblock.TileMultiblock;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import standin.Game;

class BlocksTest extends HostTest {

	/** Empties the inventory, then gives the item into slot 0 and holds it (nothing when item is null). */
	private static void hold(String item, int count, int meta) {
		for (int i = 0; i < Game.player.field_71071_by.func_70302_i_(); i++) Game.player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
		// /give takes a count and a metadata value; for example, hold("solar:rune", 1, 2) gives
		// one rune with meta 2.
		if (item != null) run("/give Dev " + item + " " + count + " " + meta);
		run("hold 0");
	}

	private static String look(int x, int y, int z) {
		return String.join("\n", run("look " + x + " " + y + " " + z));
	}

	private static int held() {
		return Game.player.field_71071_by.func_70448_g().func_190916_E();
	}

	private static String inv() {
		return String.join("\n", run("inv"));
	}

	private static String entities() {
		return String.join("\n", run("entities"));
	}

	private static IItemHandler handler(int x, int y, int z) {
		// The position must hold a tile entity, or this throws NullPointerException before the
		// capability lookup.
		return Game.serverWorld.func_175625_s(new BlockPos(x, y, z)).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
	}

	/**
	 * metas[i] is the rune meta loaded into the relay at offsets[i]; relays(200, 0, 1, 1, 2, 2)
	 * puts meta 1 on both x-axis relays and meta 2 on both z-axis relays.
	 */
	private static void relays(int x, int z, int... metas) {
		int[][] offsets = {{4, 0}, {-4, 0}, {0, 4}, {0, -4}};
		for (int i = 0; i < 4; i++) {
			run("/setblock " + (x + offsets[i][0]) + " 64 " + (z + offsets[i][1]) + " solar:energy_relay");
			// hold empties the inventory first, so the use below always offers a single rune.
			hold("solar:rune", 1, metas[i]);
			run("use " + (x + offsets[i][0]) + " 64 " + (z + offsets[i][1]));
		}
	}

	@Test
	void relayTakesOneRuneAndFollowsTheSunWhenEmpty() {
		run("/setblock 100 64 0 solar:energy_relay");
		hold("minecraft:stone", 2, 0);
		// Stone is not a rune: both stones stay in hand and the relay's slot still reads air.
		run("use 100 64 0");
		assertEquals(2, held());
		assertTrue(look(100, 64, 0).contains("id:\"minecraft:air\""));
		TileEnergyRelay relay = (TileEnergyRelay) Game.serverWorld.func_175625_s(new BlockPos(100, 64, 0));
		// An empty relay reports SUN at time 6000 and MOON at 18000.
		run("/time set 6000");
		assertEquals(RuneType.SUN, relay.getRuneType());
		run("/time set 18000");
		assertEquals(RuneType.MOON, relay.getRuneType());
		hold("solar:rune", 3, RuneType.TIME.ordinal());
		// Only one of the three runes goes in (held drops from 3 to 2), and the relay reports TIME
		// even at 18000, when an empty relay would report MOON.
		run("use 100 64 0");
		assertEquals(2, held());
		assertEquals(RuneType.TIME, relay.getRuneType());
		run("/time set 6000");
	}

	@Test
	void arcaneReinforcerRunsItsPhasesOnFireAndWaterRelays() {
		hold("solar:arcane_reinforcer", 1, 0);
		run("place 200 64 0");
		// Placing the reinforcer item builds the structure: sunburnt bricks below it and pillar
		// bases at corners such as 204 65 4.
		assertTrue(look(200, 63, 0).contains("solar:sunburnt[type=bricks]"));
		assertTrue(look(204, 65, 4).contains("solar:sunburnt[type=pillar_base]"));
		relays(200, 0, 1, 1, 2, 2);
		run("tick 60");
		// A simulated insert is accepted, yet, as the next line checks, the reinforcer stays IDLE.
		assertTrue(handler(200, 64, 0).insertItem(0, new ItemStack(Items.field_151043_k), true).func_190926_b());
		assertTrue(look(200, 64, 0).contains("state:\"IDLE\""));
		hold("minecraft:gold_ingot", 1, 0);
		// Using gold on it claims the relays; the player then moves next to the structure before
		// the particle check on the screen below.
		run("use 200 64 0", "tp 200 64 2");
		assertEquals(0, held());
		assertTrue(look(196, 64, 0).contains("active:1b"));
		// craftingState stays IDLE for 40 ticks and turns HEATING on the 41st.
		run("tick 40");
		assertTrue(look(200, 64, 0).contains("craftingState:\"IDLE\""));
		run("tick 1");
		assertTrue(look(200, 64, 0).contains("craftingState:\"HEATING\""));
		assertTrue(run("tick 5", "screen").stream().anyMatch(line -> line.startsWith("[particle] ParticleEnergySwirl")));
		// 135 ticks later (181 in all) it is COOLING, and after 140 more (321 in all) it is IDLE
		// again while the outer state stays CRAFTING.
		run("tick 135");
		assertTrue(look(200, 64, 0).contains("craftingState:\"COOLING\""));
		run("tick 140");
		assertTrue(look(200, 64, 0).contains("craftingState:\"IDLE\""));
		assertTrue(look(200, 64, 0).contains("state:\"CRAFTING\""));

		hold(null, 0, 0);
		// A sneaking use with empty hands takes the ingot back; that returns the state to IDLE and
		// frees the relays.
		run("sneak on", "use 200 64 0", "sneak off", "tp 0.5 64 0.5");
		assertTrue(inv().contains("1 minecraft:gold_ingot"));
		assertTrue(look(200, 64, 0).contains("state:\"IDLE\""));
		assertTrue(look(204, 64, 0).contains("active:0b"));
	}

	@Test
	void arcaneReinforcerStopsOnWrongRunesOnBreakingAndFreesRelays() {
		hold("solar:arcane_reinforcer", 1, 0);
		run("place 220 64 0");
		// The relay at z -4 holds meta 3 instead of 2, so the runes do not match.
		relays(220, 0, 1, 1, 2, 3);
		hold("minecraft:gold_ingot", 1, 0);
		run("use 220 64 0");
		assertTrue(look(224, 64, 0).contains("active:1b"));
		// The relays are claimed at first, but within 20 ticks the reinforcer falls back to IDLE
		// and frees them.
		run("tick 20");
		assertTrue(look(220, 64, 0).contains("state:\"IDLE\""));
		assertTrue(look(224, 64, 0).contains("active:0b"));

		// Loads the matching meta 2 into the relay at z -4, then takes the gold back so it can be
		// inserted again.
		hold("solar:rune", 1, 2);
		run("use 220 64 -4");
		hold(null, 0, 0);
		run("sneak on", "use 220 64 0", "sneak off");
		hold("minecraft:gold_ingot", 1, 0);
		run("use 220 64 0", "tick 20");
		assertTrue(look(220, 64, 0).contains("state:\"CRAFTING\""));
		// Breaking the reinforcer mid-craft frees the relays on both axes.
		run("break 220 64 0");
		assertTrue(look(216, 64, 0).contains("active:0b"));
		assertTrue(look(220, 64, 4).contains("active:0b"));
	}

	@Test
	void energyRelayDropsAClaimWhoseSiphonIsGone() {
		hold("solar:arcane_reinforcer", 1, 0);
		run("place 240 64 0");
		relays(240, 0, 1, 1, 2, 2);
		hold("minecraft:gold_ingot", 1, 0);
		// The reinforcer becomes air right after claiming, without a normal block break.
		run("use 240 64 0", "/setblock 240 64 0 minecraft:air");
		assertTrue(look(244, 64, 0).contains("active:1b"));
		// The relay shows active until, within 20 ticks, it finds its claimer gone and clears
		// active.
		run("tick 20");
		assertTrue(look(244, 64, 0).contains("active:0b"));
	}

	@Test
	void menhirIsPlacedAsThreeBlocksAndBrokenAsOne() {
		hold("solar:menhir", 2, 0);
		// The stone at 310 65 0 leaves no room for a three-high menhir, so nothing is placed and
		// both items stay.
		run("/setblock 310 65 0 minecraft:stone", "place 310 64 0");
		assertTrue(look(310, 64, 0).contains("minecraft:air"));
		assertEquals(2, held());

		// With room, one item makes blocks at y 64, 65 and 66, all facing north, and each one
		// returns the same base tile.
		run("place 300 64 0");
		assertEquals(1, held());
		TileMenhir base = (TileMenhir) Game.serverWorld.func_175625_s(new BlockPos(300, 64, 0));
		for (int y = 64; y <= 66; y++) {
			assertTrue(look(300, y, 0).contains("solar:menhir[facing=north"));
			assertSame(base, ((TileMenhir) Game.serverWorld.func_175625_s(new BlockPos(300, y, 0))).getBaseMenhir());
		}
		// Breaking the top block removes all three blocks; the split count minus one shows that
		// exactly one menhir item dropped.
		run("break 300 66 0");
		for (int y = 64; y <= 66; y++) assertTrue(look(300, y, 0).contains("minecraft:air"));
		assertEquals(1, entities().split("solar:menhir").length - 1);

		run("place 320 64 0");
		hold("minecraft:gold_ingot", 1, 0);
		// An item inserted into the menhir drops at x 320 when the middle block is broken.
		assertTrue(run("insert 320 64 0").contains("[console] Inserted 1"));
		run("break 320 65 0");
		assertTrue(entities().lines().anyMatch(line -> line.contains(" 320.") && line.contains("1 minecraft:gold_ingot")));
	}

	@Test
	void ancientMenhirGrantsOneMissingRitualOncePerPlayer() {
		int[] metas = {0, 1, 1, 1, 2};
		// Two five-block ancient menhir columns, at x 400 and x 410, with metas 0, 1, 1, 1, 2 from
		// bottom to top.
		for (int i = 0; i < 5; i++) run("/setblock 400 " + (64 + i) + " 0 solar:ancient_menhir " + metas[i], "/setblock 410 " + (64 + i) + " 0 solar:ancient_menhir " + metas[i]);
		run("/solar discover Dev clear");
		// Using any block of the column grants exactly one page, and that page is a ritual's
		// registration name.
		assertTrue(run("use 400 66 0").contains("[chat] You found new ritual knowledge."));
		List<String> pages = Game.player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null).getListPages();
		assertEquals(1, pages.size());
		assertTrue(RitualRegistry.getRituals().stream().anyMatch(ritual -> ritual.getRegistrationName().equals(pages.get(0))));
		// A second use, from another block of the same column, is refused and leaves the pages
		// unchanged.
		assertTrue(run("use 400 64 0").get(0).endsWith("You already used this Ancient Menhir."));
		assertEquals(pages, Game.player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null).getListPages());
		TileEntity base = Game.serverWorld.func_175625_s(new BlockPos(400, 64, 0));
		// Writes the base tile to NBT and reads it straight back in; the record of who used it
		// survives, so the refusal repeats.
		base.func_145839_a(base.func_189515_b(new NBTTagCompound()));
		assertTrue(run("use 400 64 0").get(0).endsWith("You already used this Ancient Menhir."));

		run("/solar discover Dev all");
		// With every ritual known, the second menhir refuses and does not mark itself used, so
		// after the pages are cleared it still grants one.
		assertTrue(run("use 410 68 0").get(0).endsWith("You already have all rituals unlocked."));
		run("/solar discover Dev clear");
		assertTrue(run("use 410 68 0").contains("[chat] You found new ritual knowledge."));
	}

	@Test
	@SuppressWarnings("unchecked")
	void offeringShrineTurnsSilverAndGoldIntoADullAmulet() throws Exception {
		run("/setblock 500 64 0 solar:offering_shrine");
		// Reads the private components list by reflection and puts each component's sunburnt
		// block, with its meta, at the shrine position plus its offset, which completes the
		// structure.
		Field components = TileMultiblock.class.getDeclaredField("components");
		components.setAccessible(true);
		for (MultiblockComponent part : (List<MultiblockComponent>) components.get(Game.serverWorld.func_175625_s(new BlockPos(500, 64, 0)))) {
			BlockPos pos = part.getOffSet().func_177982_a(500, 64, 0);
			run("/setblock " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + " solar:sunburnt " + part.getMeta());
		}
		hold("solar:silver_ingot", 4, 0);
		// Four silver ingots and then four gold ingots are offered, one per use.
		run("use 500 64 0", "use 500 64 0", "use 500 64 0", "use 500 64 0");
		hold("minecraft:gold_ingot", 4, 0);
		run("use 500 64 0", "use 500 64 0", "use 500 64 0", "use 500 64 0");
		hold(null, 0, 0);
		// A sneaking use with empty hands takes back the last offering, one gold ingot; the plain
		// use after it offers that ingot again from slot 0.
		run("sneak on", "use 500 64 0", "sneak off");
		assertTrue(inv().contains("1 minecraft:gold_ingot"));
		run("use 500 64 0");

		hold("solar:ritual_amulet", 1, 0);
		// With the structure block at 498 64 -2 removed, the amulet starts nothing and
		// offeringRecipe stays empty.
		run("/setblock 498 64 -2 minecraft:air", "use 500 64 0");
		assertTrue(look(500, 64, 0).contains("offeringRecipe:\"\""));
		// Restored with sunburnt meta 9, the structure accepts the amulet; the recipe is
		// dull_amulet, but after 95 ticks nothing has dropped yet.
		run("/setblock 498 64 -2 solar:sunburnt 9", "use 500 64 0", "tick 95");
		assertTrue(look(500, 64, 0).contains("offeringRecipe:\"dull_amulet\""));
		assertFalse(entities().contains("solar:dull_amulet"));
		run("tick 10");
		// By tick 105 a dull amulet lies ten blocks above the shrine, and the shrine's items are
		// used up.
		assertTrue(entities().contains("500.0,74.0,0.0 1 solar:dull_amulet"));
		assertTrue(look(500, 64, 0).contains("Items:[]"));
	}

	@Test
	void sunburntChestBurnsStoneAfter41Ticks() {
		run("/setblock 550 64 0 solar:sunburnt_chest");
		// Being simulated, the insert adds nothing, and 41 ticks later the chest still lists no
		// items.
		assertTrue(handler(550, 64, 0).insertItem(0, new ItemStack(Blocks.field_150348_b), true).func_190926_b());
		run("tick 41");
		assertTrue(look(550, 64, 0).contains("Items:[]"));
		hold("minecraft:gold_ingot", 1, 0);
		// Gold is refused and stays in hand.
		run("use 550 64 0");
		assertEquals(1, held());
		hold("minecraft:stone", 10, 0);
		// Over ten uses only nine stones go in, leaving one in hand.
		for (int i = 0; i < 10; i++) run("use 550 64 0");
		assertEquals(1, held());
		hold(null, 0, 0);
		// The first sneaking use takes nothing out, and neither does the one 40 ticks later; the
		// stone is still inside.
		run("sneak on", "use 550 64 0", "tick 40", "use 550 64 0");
		assertFalse(inv().contains("slot 0:"));
		assertTrue(look(550, 64, 0).contains("id:\"minecraft:stone\""));
		// On tick 41 slot 0 holds exactly one item, and the handler would let it out.
		run("tick 1");
		assertEquals(1, handler(550, 64, 0).extractItem(0, 1, true).func_190916_E());
		assertEquals(1, handler(550, 64, 0).getStackInSlot(0).func_190916_E());
		// The sneaking use takes one sunburnt block, and no stone remains in the chest.
		run("use 550 64 0", "sneak off");
		assertTrue(inv().contains("1 solar:sunburnt@0"));
		assertFalse(look(550, 64, 0).contains("minecraft:stone"));
	}

	@Test
	void runeInfuserInfusesBlankRunesWithThisWorldsReagent() {
		hold("solar:rune_infuser", 1, 0);
		run("place 600 64 0");
		// Placing the infuser adds a top block at y 65.
		assertTrue(look(600, 65, 0).contains("solar:rune_infuser_top"));
		hold("solar:rune", 5, 0);
		// Using the top block with five blank runes puts all five in.
		run("use 600 65 0");
		assertEquals(0, held());

		// Reagents are chosen per world; this world has eight, and the first is fire_charge.
		InfuserReagentRegistry.loadReagents(Game.serverWorld);
		List<InfuserReagent> reagents = InfuserReagentRegistry.getWorldReagents(Game.serverWorld);
		assertEquals(8, reagents.size());
		assertEquals("fire_charge", InfuserReagentRegistry.getNameByReagent(reagents.get(0)));
		hold("minecraft:blaze_powder", 2, 0);
		// Blaze powder is not this world's reagent, so it stays in hand.
		run("use 600 64 0");
		assertEquals(2, held());
		hold("minecraft:fire_charge", 2, 0);
		// Of two fire charges, only one is taken.
		run("use 600 64 0", "use 600 64 0");
		assertEquals(1, held());
		hold("solar:ritual_amulet", 1, 0);
		// After the amulet use and 100 ticks the runes are still meta 0.
		run("use 600 64 0", "tick 100");
		assertTrue(look(600, 64, 0).contains("Count:5b,Damage:0s"));

		hold("minecraft:fire_charge", 1, 0);
		// Infusion takes exactly 100 ticks: meta 0 after 99 and meta 1 after 100, when the reagent
		// slot is cleared.
		run("use 600 64 0", "tick 99");
		assertTrue(look(600, 64, 0).contains("Count:5b,Damage:0s"));
		run("tick 1");
		assertTrue(look(600, 64, 0).contains("Count:5b,Damage:1s"));
		assertTrue(look(600, 64, 0).contains("reagent:\"\""));

		hold(null, 0, 0);
		// A sneaking use takes all five infused runes back.
		run("sneak on", "use 600 64 0", "sneak off");
		assertTrue(inv().contains("5 solar:rune@1"));
		hold("solar:rune", 3, 0);
		// Breaking the top block also removes the bottom one and drops the three blank runes just
		// put in.
		run("use 600 64 0", "break 600 65 0");
		assertTrue(look(600, 64, 0).contains("minecraft:air"));
		assertTrue(entities().contains("3 solar:rune@0"));
	}
}
