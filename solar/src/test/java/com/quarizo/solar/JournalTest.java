/*
 * Drives the journal screens through console lines. /solar discover decides which category tiles
 * and page titles the book shows. Clicks at the positions in the class comment pick a tile or a
 * title, and a click with a trailing 1 steps back one level. The second test builds GuiPage
 * screens directly to check the next and previous buttons.
 */
package com.quarizo.solar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.quarizo.solar.client.gui.pages.GuiPage;
import com.quarizo.solar.client.gui.pages.component.PageTextComponent;

import net.minecraft.client.Minecraft;

/** The book is 390 x 250 at (45, 10): category tiles at (65 + 40 i, 30), titles at (65, 30 + 11 i), next/previous at (331/140, 242). */
class JournalTest extends HostTest {

	@Test
	void journalShowsOnlyDiscoveredCategoriesAndPagesAndGoesBack() {
		run("/solar discover Dev clear", "/give Dev solar:journal", "/give Dev solar:guide_book");
		// With every discovery cleared, the opened book draws no tile at all.
		assertFalse(run("useitem", "screen").stream().anyMatch(line -> line.startsWith("[item]")));

		run("close", "/solar discover Dev page_me", "/solar discover Dev ritual_rain", "useitem");
		// One discovered page in each of two categories gives two tiles, drawn as their icon
		// items.
		assertEquals(List.of("[item] solar:journal x1", "[item] solar:ritual_amulet x1"), run("screen"));
		assertEquals(List.of("[text] About Me"), run("click 70 40", "screen"));
		List<String> page = run("click 66 31", "screen");
		assertEquals("[text] About Me", page.get(0));
		assertTrue(page.contains("[text] I found an old altar and with"));
		// Each back click climbs one level: from the page to the category's titles, then to the
		// tiles.
		assertEquals(List.of("[text] About Me"), run("click 200 150 1", "screen"));
		assertEquals(List.of("[item] solar:journal x1", "[item] solar:ritual_amulet x1"), run("click 200 150 1", "screen"));

		// 110 40 falls in the second tile, which starts at x 105 (65 + 40).
		List<String> ritual = run("click 110 40", "click 66 31", "screen");
		assertEquals(List.of("[text] Rain", "[text] This ritual makes rain fall.", "[item] solar:rune@2 x1", "[text] x20"), ritual);
		// Closing and using the journal again, or the guide book held in slot 1, reopens the last
		// page rather than the tiles.
		assertEquals(ritual, run("close", "useitem", "screen"));
		assertEquals(ritual, run("close", "hold 1", "useitem", "screen"));
	}

	@Test
	void nextAndPreviousTurnSpreadsWithinThePages() {
		run("/solar discover Dev page_me");
		GuiPage single = new GuiPage("guide.page_me.title", "page_me", new PageTextComponent("guide.page_me.text"));
		Minecraft.func_71410_x().func_147108_a(single);
		List<String> first = run("screen");
		// A one-page screen has nothing to turn to, so next then previous leaves the frame as it
		// was.
		assertEquals(first, run("click 335 245", "click 145 245", "screen"));

		GuiPage three = new GuiPage("guide.page_me.title", "page_me", new PageTextComponent("guide.page_me.text"),
				new PageTextComponent("guide.page_solar.text").setPageNumber(2), new PageTextComponent("guide.page_runes.text").setPageNumber(3));
		Minecraft.func_71410_x().func_147108_a(three);
		assertTrue(run("screen").containsAll(List.of("[text] About Me", "[text] I found an old altar and with", "[text] The sun and the moon give")));
		List<String> second = run("click 335 245", "screen");
		// Next moves by one page: page 1 leaves and page 3 joins page 2.
		assertFalse(second.contains("[text] About Me") || second.contains("[text] I found an old altar and with"));
		assertTrue(second.containsAll(List.of("[text] The sun and the moon give", "[text] Runes carry one kind of energy")));
		// Once the last page shows, next changes nothing.
		assertEquals(second, run("click 335 245", "screen"));
		assertTrue(run("click 145 245", "click 145 245", "screen").contains("[text] About Me"));
	}
}
