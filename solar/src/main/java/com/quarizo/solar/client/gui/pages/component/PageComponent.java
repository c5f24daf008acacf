package com.quarizo.solar.client.gui.pages.component;

import net.minecraft.client.gui.FontRenderer;

/**
 * One piece of a page. A spread shows the components whose page number is its left or right page;
 * components on the same page are drawn one below the other.
 */
public abstract class PageComponent {

    /**
     * Pages start at 1; a component left unnumbered lands on the first page.
     */
    private int pageNumber = 1;

    /**
     * Implementations may leave the matrix moved so that the next component on the same page
     * starts below this one.
     */
    public abstract void draw(int x, int y, FontRenderer fontRenderer);

    /**
     * Does nothing by default.
     */
    public void mouseClicked(int mouseX, int mouseY) {}

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns this, so it can follow a constructor.
     */
    public PageComponent setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }
}
