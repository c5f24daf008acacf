/*
 * Translates a key with I18n, wraps the result at 30 characters and draws each line in black. Each
 * line moves the transform down 10 units, and none of this movement is undone. A text that wraps
 * to three lines therefore advances the page by 5 + 30 = 35 units.
 */
package com.quarizo.solar.client.gui.pages.component;

import java.awt.Color;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class PageTextComponent extends PageComponent {

    private final String[] text;

    public PageTextComponent(String text) {
        // Wrapping is done once here and not on each draw. WordUtils.wrap without a separator
        // argument breaks lines with the system line separator, which is why the split uses the
        // same property.
        this.text = WordUtils.wrap(I18n.func_135052_a(text), 30).split(System.getProperty("line.separator"));
    }

    @Override
    public void draw(int x, int y, FontRenderer fontRenderer) {
        GL11.glTranslatef(0, 5, 0);
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();
        GlStateManager.func_179140_f();
        GlStateManager.func_179124_c(255f, 255f, 255f);
        for (String text : this.text) {
            GlStateManager.func_179094_E();
            fontRenderer.func_78276_b(text, 0, 0, Color.BLACK.getRGB());
            GlStateManager.func_179121_F();
            GL11.glTranslatef(0, 10, 0);
        }

        GlStateManager.func_179145_e();
        GlStateManager.func_179118_c();
        GlStateManager.func_179084_k();
    }
}
