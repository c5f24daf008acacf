package com.quarizo.solar.client.gui.pages.component;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.enums.RuneType;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;

import org.lwjgl.opengl.GL11;

/**
 * One row per rune type the ritual needs: the rune's icon and the energy of that type it needs.
 */
public class PageRitualComponent extends PageComponent {

    private final Ritual ritual;

    /**
     * The ritual is held by reference, so each draw reads its current energy map.
     */
    public PageRitualComponent(Ritual ritual) {
        this.ritual = ritual;
    }

    @Override
    public void draw(int x, int y, FontRenderer fontRenderer) {
        // Every row is drawn 5 pixels lower. This shift and the per-row shifts are never undone
        // here, so they carry into whatever is drawn next.
        GL11.glTranslatef(0, 5, 0);
        // Rows follow RuneType order, so they do not depend on the map's order.
        for (RuneType runeType : RuneType.values()) {
            Integer count = ritual.getEnergyNeeded().get(runeType);
            // Rune types missing from the map get no row and take no vertical space.
            if (count == null) {
                continue;
            }
            // The push and pop pair keeps the icon's lighting and state changes inside this row.
            GlStateManager.func_179094_E();
            GlStateManager.func_179140_f();
            RenderHelper.func_74519_b();
            Minecraft.func_71410_x().func_175599_af().func_175042_a(runeType.getStack(1), 0, 0);
            RenderHelper.func_74518_a();
            // The count sits right of the 16 pixel icon, level with its middle.
            fontRenderer.func_78276_b("x" + count, 20, 4, Color.BLACK.getRGB());
            GlStateManager.func_179145_e();
            GlStateManager.func_179121_F();
            // Like the text component, the next row (and component) starts below this one.
            GL11.glTranslatef(0, 18, 0);
        }
    }
}
