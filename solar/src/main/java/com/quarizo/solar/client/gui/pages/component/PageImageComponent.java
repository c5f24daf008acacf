/*
 * Draws the texture named by a ResourceLocation as one square on a page, then leaves the transform
 * lowered past the image so the next component follows it. draw binds the texture and emits a
 * single quad at half scale, then restores the scale with glScalef(2, 2, 2) and steps down 53
 * units. Nothing is pushed or popped, so the caller keeps the accumulated offset.
 */
package com.quarizo.solar.client.gui.pages.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class PageImageComponent extends PageComponent {

    private ResourceLocation resourceLocation;

    public PageImageComponent(ResourceLocation location) {
        this.resourceLocation = location;
    }

    @Override
    public void draw(int xBegin, int yBegin, FontRenderer fontRenderer) {
        // This 5-unit gap above the image is never undone. The page advances by 5 + 53 = 58 units
        // in total.
        GL11.glTranslatef(0, 5, 0);
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();
        GlStateManager.func_179140_f();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(resourceLocation);
        GlStateManager.func_179131_c(255f, 255f, 255f, 1f);

        // The 106-unit quad covers 53 units at half scale, which is why the glTranslatef(0, 53, 0)
        // after restoring the scale lands just below the image. Changing the quad size means
        // changing both numbers together.
        GL11.glScalef(0.5f, 0.5f, 0.5f);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b(0.0D, 106, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b(106, 106, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
        bufferbuilder.func_181662_b(106, 0.0D, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        GL11.glScalef(2, 2, 2);
        GL11.glTranslatef(0, 53, 0);

        GlStateManager.func_179145_e();
        GlStateManager.func_179118_c();
        GlStateManager.func_179084_k();

    }
}
