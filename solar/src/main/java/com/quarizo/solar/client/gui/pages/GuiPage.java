/*
 * Shows a two-sided book screen whose page contents come from a list of page components, each
 * tagged with a page number. Setting up the screen adds next and previous buttons and records the
 * highest page number as the page count. Drawing places components numbered currentPage on the
 * left half and currentPage + 1 on the right half. The buttons move that pair one page at a time,
 * and a right click returns to the previous screen held for the player by GuiPagesManager.
 */
package com.quarizo.solar.client.gui.pages;

import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.client.gui.GuiBase;
import com.quarizo.solar.client.gui.GuiBook;
import com.quarizo.solar.client.gui.GuiPagesManager;
import com.quarizo.solar.client.gui.button.NextButton;
import com.quarizo.solar.client.gui.button.PreviousButton;
import com.quarizo.solar.client.gui.pages.component.PageComponent;
import com.quarizo.solar.client.gui.pages.component.PageRitualComponent;
import com.quarizo.solar.client.gui.pages.component.PageTextComponent;

import java.awt.Color;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

import org.lwjgl.opengl.GL11;

public class GuiPage extends GuiBase {

    private String pageTitle, pageID;
    // currentPage is drawn on the left side, currentPage + 1 on the right side
    private int currentPage = 1, pagesCount = 0;
    private LinkedList<PageComponent> pageComponents = new LinkedList<>();

    public GuiPage(String pageTitle, String pageID, PageComponent... component) {
        // Only this constructor translates the title key, so the second constructor expects a
        // title that is already translated.
        this.pageTitle = I18n.func_135052_a(pageTitle);
        this.pageID = pageID;
        pageComponents.addAll(Arrays.asList(component));
    }

    public GuiPage(String pageTitle, LinkedList<PageComponent> pageComponents) {
        this.pageTitle = pageTitle;
        // The list is stored as given, not copied, so getNewInstance shares components with the
        // instance it came from; pageID stays null here.
        this.pageComponents = pageComponents;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // The book is centered on screen, and every later offset is relative to this corner.
        int x = (field_146294_l - WIDTH) / 2;
        int y = (field_146295_m - HEIGHT) / 2;

        this.func_189646_b(new NextButton(x + WIDTH - 104, y + HEIGHT - 18, 101, this));
        this.func_189646_b(new PreviousButton(x + 95, y + HEIGHT - 18, 102, this));

        // pagesCount becomes the largest component page number, e.g. components on pages 1, 2 and
        // 3 give 3.
        for (PageComponent pageComponent : pageComponents) {
            if (pageComponent.getPageNumber() > pagesCount) {
                pagesCount = pageComponent.getPageNumber();
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        int x = (field_146294_l - WIDTH) / 2;
        int y = (field_146295_m - HEIGHT) / 2;

        GL11.glPushMatrix();
        if (currentPage == 1) {

            GlStateManager.func_179147_l();
            GlStateManager.func_179141_d();
            GlStateManager.func_179140_f();
            // Centers the title within the left half: it starts WIDTH/4 minus half the text width
            // from the book's edge.
            float titleDistance = WIDTH / 4 - field_146289_q.func_78256_a(pageTitle) / 2;

            GL11.glTranslatef(x + titleDistance, y + 12, 0F);
            field_146289_q.func_78276_b(pageTitle, 0, 0, Color.BLACK.getRGB());

            GlStateManager.func_179145_e();
            GlStateManager.func_179118_c();
            GlStateManager.func_179084_k();

            // Undoes the title offset and adds 20, so on the first page components start at x +
            // 20, y + 24, just below the title, instead of at y + 20.
            GL11.glTranslatef(-titleDistance + 20, 12F, 0F);
        } else {
            GL11.glTranslatef(x + 20, y + 20, 0F);
        }

        pageComponents.forEach(pg -> {
            if (pg.getPageNumber() == currentPage) {
                pg.draw(mouseX, mouseY,field_146289_q);
            }
        });
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // The right-hand page starts 195 pixels into the book.
        GL11.glTranslatef(x + 195, y + 20, 0F);
        pageComponents.forEach(pg -> {
            if (pg.getPageNumber() == currentPage + 1) {
                pg.draw(mouseX, mouseY, field_146289_q);
            }
        });
        GL11.glPopMatrix();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Button 1 (right click) leaves the book, but components still receive the click below.
        if (mouseButton == 1) {
            GuiBook playerGui = GuiPagesManager.getPlayerGUI(Minecraft.func_71410_x().field_71439_g);
            Minecraft.func_71410_x().func_147108_a(playerGui.getPreviousGui());
        }
        pageComponents.forEach(pg -> pg.mouseClicked(mouseX, mouseY));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        if (button instanceof NextButton) {
            // Keeps the right-hand page (currentPage + 1) within the count; with 3 pages,
            // currentPage stops at 2, showing pages 2 and 3.
            if (currentPage + 1 >= getPagesCount()) return;
            currentPage++;
        }

        if (button instanceof PreviousButton) {
            if (currentPage == 1) return;
            currentPage--;
        }
    }

    public GuiPage getNewInstance() {
        return new GuiPage(pageTitle, pageComponents);
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageID() {
        return pageID;
    }

    public static class RitualPage extends GuiPage {

        public RitualPage(String ritualID) {
            // The ritual ID builds the title key, the "guide.<id>.info" text on one component, and
            // the registry lookup for the ritual component.
            super("ritual.solar." + ritualID, ritualID, new PageTextComponent(I18n.func_135052_a("guide." + ritualID + ".info")), new PageRitualComponent(RitualRegistry.getByRegistrationName(ritualID)));
        }
    }
}
