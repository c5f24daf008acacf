package com.quarizo.solar.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * An open book centred on the screen; every journal screen draws on top of it.
 */
public abstract class GuiBase extends GuiScreen {

    /**
     * The book texture is drawn at exactly this size, and every screen offsets its buttons from
     * the same centred corner.
     */
    public static final int WIDTH = 390;
    public static final int HEIGHT = 250;

    private static final ResourceLocation BOOK = new ResourceLocation("solar", "textures/gui/book/book.png");

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Centres the book, e.g. a 430-wide screen gives x = (430 - 390) / 2 = 20; a screen
        // smaller than the book gives a negative offset.
        int x = (field_146294_l - WIDTH) / 2;
        int y = (field_146295_m - HEIGHT) / 2;

        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BOOK);
        func_146110_a(x, y, 0, 0, WIDTH, HEIGHT, WIDTH, HEIGHT);

        // The buttons are drawn by the superclass, over the book.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
