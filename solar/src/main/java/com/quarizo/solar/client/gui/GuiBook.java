package com.quarizo.solar.client.gui;

import com.quarizo.solar.client.gui.button.GuiCategoryButton;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;

import java.io.IOException;
import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The journal's index, and the player's way through the journal: the screen shown now and the
 * screens it replaced.
 */
public class GuiBook extends GuiBase {

    /**
     * Starts at the index itself. previousGuis is used as a stack: push and pop both work on its
     * head, so the most recent screen comes back first.
     */
    private GuiScreen currentGui = this;
    private final LinkedList<GuiScreen> previousGuis = new LinkedList<>();

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int x = (field_146294_l - WIDTH) / 2;
        int y = (field_146295_m - HEIGHT) / 2;

        // Needs a client player that carries the page capability; the result is used without a
        // null check.
        IPageCapability capability = Minecraft.func_71410_x().field_71439_g.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
        // Counts only the categories shown, so hidden ones leave no gap, e.g. the fifth shown tile
        // (id 4) sits at x + 20, y + 64.
        int buttonId = 0;
        for (GuiCategory category : GuiPagesManager.getCategories()) {
            // A category shows only once one of its pages has been discovered.
            if (category.getPages().stream().anyMatch(page -> capability.hasPage(page.getPageID()))) {
                // Four tiles a row on the left page.
                this.func_189646_b(new GuiCategoryButton(category, buttonId, x + 20 + (buttonId % 4) * 40, y + 20 + (buttonId / 4) * 44, category.getCategoryName(), 1, 1));
                buttonId++;
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        if (button instanceof GuiCategoryButton) {
            ((GuiCategoryButton) button).openCategory();
        }
    }

    /**
     * The replaced screen is remembered, so getPreviousGui can go back to it.
     */
    public void setCurrentGui(GuiScreen gui) {
        // Every screen change must come through here so that going back retraces the same path.
        previousGuis.push(currentGui);
        currentGui = gui;
    }

    /**
     * Goes back one screen; with nothing remembered that is this index.
     */
    public GuiScreen getPreviousGui() {
        // Popping an empty LinkedList throws, hence the fallback to the index.
        currentGui = previousGuis.isEmpty() ? this : previousGuis.pop();
        return currentGui;
    }

    /**
     * Forgets the history but leaves currentGui as it is.
     */
    public void clearList() {
        previousGuis.clear();
    }

    public GuiScreen getCurrentGui() {
        return currentGui;
    }
}
