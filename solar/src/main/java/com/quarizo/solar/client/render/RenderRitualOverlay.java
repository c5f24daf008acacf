/*
 * Draws a vertical ritual meter on the right of the screen: stacked colored bars, one per rune
 * type in the current ritual progress, under a textured frame. A single shared instance holds the
 * progress. setProgress feeds it, and renderOverlays draws nothing while it is null. Sizes are
 * given for a 960 by 501 reference screen and scaled to the real one.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.api.ritual.RitualProgress;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.util.RGBColorUtil;
import com.quarizo.solar.common.util.RgbColor;

import java.awt.Color;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderRitualOverlay {
    /**
     * Null means there is no ritual to show.
     */
    private RitualProgress progress = null;

    private static final ResourceLocation ritualMeter = new ResourceLocation("solar", "textures/gui/ritual_overlay.png");

    public void renderOverlays(Minecraft mc, float screenWidth, float screenHeight) {
        if (progress != null) {
            float width = 32.0f;
            float height = 256.0f;

            float normalWidth = 960.0f; //The reference width
            float normalHeight = 501.0f; //The reference height

            // At 1920 by 1002 both scales are 2, so the 32 by 256 meter becomes 64 by 512.
            float scaleX = screenWidth / normalWidth;
            float scaleY = screenHeight / normalHeight;

            // The left edge sits at 90 percent of the screen width.
            float x = (screenWidth / 20.0f) * 18.0f;

            // y is the meter's bottom, the middle of the screen plus half the scaled height, and
            // everything is drawn upward with negative y; at a height of 1002 this is 501 + 256 =
            // 757.
            float y = screenHeight / 2.0f + (height / 2.0f) * scaleY;

            GlStateManager.func_179094_E();
            // Depth test and depth writes are off so the overlay lies over whatever is on screen;
            // both are turned back on at the end.
            GlStateManager.func_179097_i();
            GlStateManager.func_179132_a(false);

            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179109_b(x, y, -90);
            GlStateManager.func_179152_a(scaleX, scaleY, 1f);

            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder bufferbuilder = tessellator.func_178180_c();

            //Rune color code
            {
                GlStateManager.func_179094_E();

                // Bars start 20 units above the bottom of the frame and fill at most 220 of its
                // 256.
                GlStateManager.func_179109_b(0, -20, 0);

                float drawWidth = 32;
                float drawHeight = 220;

                // The total of all rune energies splits the 220 units: values 3 and 1 give bars of
                // 165 and 55. An empty map draws only the frame.
                float runes = 0;
                for (Map.Entry<RuneType, Integer> entry : progress.getEnergy().entrySet()) {
                    runes += entry.getValue();
                }

                for (Map.Entry<RuneType, Integer> entry : progress.getEnergy().entrySet()) {
                    float part = entry.getValue() / runes;
                    float partDrawHeight = drawHeight * part;

                    // Texturing is off for the colored quad and back on before the text, which
                    // needs the font texture.
                    GlStateManager.func_179090_x();
                    // One untextured quad per rune.
                    bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
                    RgbColor rgbColor = RGBColorUtil.getRuneColor(entry.getKey());
                    RgbColor brightenedColor = brighten(rgbColor, 0.3);

                    // Smooth shading blends each quad from the base color on its left edge to the
                    // brightened color on its right; flat shading is restored afterwards.
                    GlStateManager.func_179103_j(GL11.GL_SMOOTH);

                    bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_181669_b((int) rgbColor.getRed(), (int) rgbColor.getGreen(), (int) rgbColor.getBlue(), 255).func_181675_d();
                    bufferbuilder.func_181662_b(drawWidth, 0.0D, 0.0D).func_181669_b((int) brightenedColor.getRed(), (int) brightenedColor.getGreen(), (int) brightenedColor.getBlue(), 255).func_181675_d();
                    bufferbuilder.func_181662_b(drawWidth, -partDrawHeight, 0.0D).func_181669_b((int) brightenedColor.getRed(), (int) brightenedColor.getGreen(), (int) brightenedColor.getBlue(), 255).func_181675_d();
                    bufferbuilder.func_181662_b(0.0D, -partDrawHeight, 0.0D).func_181669_b((int) rgbColor.getRed(), (int) rgbColor.getGreen(), (int) rgbColor.getBlue(), 255).func_181675_d();
                    tessellator.func_78381_a();

                    GlStateManager.func_179103_j(GL11.GL_FLAT);

                    GlStateManager.func_179098_w();

                    // The energy number is centered on x -8, left of the bar, starting at the
                    // middle height of its segment, in the rune's color.
                    mc.field_71466_p.func_78276_b(entry.getValue() + "", -8 - mc.field_71466_p.func_78256_a(entry.getValue() + "") / 2, (int) (-partDrawHeight / 2f), new Color((int) rgbColor.getRed(), (int) rgbColor.getGreen(), (int) rgbColor.getBlue()).getRGB());

                    // Resets the tint to white so the next quads and the frame texture are not
                    // colored by the text.
                    GlStateManager.func_179131_c(1f, 1f, 1f, 1f);

                    // Moves up by this bar's height so the next rune stacks on top of it.
                    GlStateManager.func_179109_b(0, -partDrawHeight, 0);
                }
                GlStateManager.func_179121_F();
            }
            //Frame color code
            {
                // The frame is drawn last, over the bars; texture v runs from 1 at the bottom to 0
                // at the top so the image is upright.
                bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
                mc.field_71446_o.func_110577_a(ritualMeter);

                bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
                bufferbuilder.func_181662_b(width, 0.0D, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
                bufferbuilder.func_181662_b(width, -height, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
                bufferbuilder.func_181662_b(0.0D, -height, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();

                tessellator.func_78381_a();
            }
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179126_j();
            GlStateManager.func_179121_F();
        }
    }

    public void setProgress(RitualProgress progress) {
        this.progress = progress;
    }

    /**
     * The shared instance returned by getRenderRitualOverlay.
     */
    private static final RenderRitualOverlay renderRitualOverlay = new RenderRitualOverlay();

    public static RenderRitualOverlay getRenderRitualOverlay() {
        return renderRitualOverlay;
    }

    /**
     * Adds fraction times 255 to each channel, caps it at 255 and rounds: (200, 100, 0) with 0.3
     * gives (255, 177, 77).
     */
    public static RgbColor brighten(RgbColor color, double fraction) {
        int red = (int) Math.round(Math.min(255, color.getRed() + 255 * fraction));
        int green = (int) Math.round(Math.min(255, color.getGreen() + 255 * fraction));
        int blue = (int) Math.round(Math.min(255, color.getBlue() + 255 * fraction));
        return new RgbColor(red, green, blue);
    }

}
