/*
 * Lists the titles of a category's discovered pages as buttons, in the order of the pages list;
 * clicking a title opens its page and a right-click steps back through the player's GuiBook
 * history. Visibility is checked against the client player's page capability each time the screen
 * is initialised, so pages found while it is closed appear on the next opening.
 */
package com.quarizo.solar.client.gui;

import com.quarizo.solar.client.gui.button.BookButton;
import com.quarizo.solar.client.gui.pages.GuiPage;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;

/**
 * A list of page titles; only the pages the player has discovered are listed.
 */
public class GuiCategory extends GuiBase {

    private final String categoryName;
    private final Item displayItem;
    private final List<GuiPage> pages;

    public GuiCategory(String categoryName, Item displayItem, List<GuiPage> pages) {
        // The name is translated once, here, so it keeps the language that was active when the
        // category was built.
        this.categoryName = I18n.func_135052_a(categoryName);
        this.displayItem = displayItem;
        this.pages = pages;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int x = (field_146294_l - WIDTH) / 2;
        int y = (field_146295_m - HEIGHT) / 2;

        IPageCapability capability = Minecraft.func_71410_x().field_71439_g.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
        // Only shown pages take an id, so undiscovered pages leave no gaps; the 21st discovered
        // page, id 20, goes to x + 195, y + 20, the top of the right page.
        int buttonId = 0;
        for (GuiPage page : pages) {
            if (capability.hasPage(page.getPageID())) {
                // Twenty titles 11 pixels apart fill the left page, the rest go on the right page.
                this.func_189646_b(new BookButton(page, x + (buttonId < 20 ? 20 : 195), y + 20 + (buttonId % 20) * 11, buttonId, 1, 1));
                buttonId++;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The superclass runs first so the normal button handling happens before the page opens.
        super.func_146284_a(button);
        if (button instanceof BookButton) {
            ((BookButton) button).openPage();
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Calling the superclass first keeps left-click button handling working.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // A right-click returns to the book's previous screen.
        if (mouseButton == 1) {
            GuiBook playerGui = GuiPagesManager.getPlayerGUI(Minecraft.func_71410_x().field_71439_g);
            // getPreviousGui pops the history and falls back to the index when the history is
            // empty.
            Minecraft.func_71410_x().func_147108_a(playerGui.getPreviousGui());
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Item getDisplayItem() {
        return displayItem;
    }

    /**
     * The list itself is returned; GuiBook tests it to decide whether this category appears in the
     * index.
     */
    public List<GuiPage> getPages() {
        return pages;
    }
}
