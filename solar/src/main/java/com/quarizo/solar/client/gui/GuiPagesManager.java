/*
 * Defines the journal's contents: three fixed arrays of page ids become text pages, and the
 * rituals category adds one page per enabled ritual after its text pages. getCategories builds the
 * GUI objects once and caches them, while getAllPagesID yields the same ids without making any GUI
 * object. One GuiBook is kept per player UUID, so a player's navigation history lasts between
 * openings.
 */
package com.quarizo.solar.client.gui;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.client.gui.pages.GuiPage;
import com.quarizo.solar.client.gui.pages.component.PageTextComponent;
import com.quarizo.solar.common.registry.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The journal's contents: its categories and their pages, and one book per player.
 */
public class GuiPagesManager {

    /**
     * Each id yields the translation keys guide.<id>.title and guide.<id>.text, so "page_me" uses
     * guide.page_me.title and guide.page_me.text.
     */
    private static final String[] BASICS = {"page_me", "page_solar", "page_celestial_altar", "page_ritual_amulet"};
    private static final String[] WORLD = {"page_menhir", "page_runes", "page_rune_infuser", "page_flower_moon", "page_flower_fiery", "page_sundial", "page_sunburnt_stone", "page_sunburnt_chest", "page_arcane_anchor"};
    private static final String[] RITUALS = {"page_rituals", "page_spells"};

    private static final Map<UUID, GuiBook> playerGuis = new HashMap<>();
    private static List<GuiCategory> categories;

    public static GuiBook getPlayerGUI(EntityPlayer player) {
        // A book made on first request is reused on every later call with the same UUID.
        return playerGuis.computeIfAbsent(player.func_110124_au(), uuid -> new GuiBook());
    }

    /**
     * Built on first use rather than at load, because pages translate their titles when they are
     * made.
     */
    public static List<GuiCategory> getCategories() {
        // Built once and cached; the ritual registry is read only on this first call, so a ritual
        // enabled afterwards gets no page here.
        if (categories == null) {
            categories = new ArrayList<>();
            // Adding order sets the order, and so the positions, of the category buttons in the
            // index.
            categories.add(new GuiCategory("category.solar.basics", ModItems.JOURNAL, textPages(BASICS)));
            categories.add(new GuiCategory("category.solar.world", ModItems.RUNES, textPages(WORLD)));
            // textPages returns a new modifiable list, so ritual pages can be appended to it.
            List<GuiPage> rituals = textPages(RITUALS);
            for (Ritual ritual : RitualRegistry.enabledRituals.keySet()) {
                // The page id is the ritual's registration name, the same id getAllPagesID reports
                // for it.
                rituals.add(new GuiPage.RitualPage(ritual.getRegistrationName()));
            }
            categories.add(new GuiCategory("category.solar.rituals", ModItems.RITUAL_AMULET, rituals));
        }
        return categories;
    }

    private static List<GuiPage> textPages(String[] pageIDs) {
        List<GuiPage> pages = new ArrayList<>();
        for (String pageID : pageIDs) {
            pages.add(new GuiPage("guide." + pageID + ".title", pageID, new PageTextComponent("guide." + pageID + ".text")));
        }
        return pages;
    }

    /**
     * Every page id, ritual pages included (their ids are the rituals' registration names). Made
     * from the ids alone, so the server can ask too.
     */
    public static List<String> getAllPagesID() {
        // Ids come in category order, the ritual names last; an id given twice would be listed
        // twice.
        List<String> pageIDs = new ArrayList<>();
        pageIDs.addAll(Arrays.asList(BASICS));
        pageIDs.addAll(Arrays.asList(WORLD));
        pageIDs.addAll(Arrays.asList(RITUALS));
        for (Ritual ritual : RitualRegistry.enabledRituals.keySet()) {
            pageIDs.add(ritual.getRegistrationName());
        }
        return pageIDs;
    }
}
