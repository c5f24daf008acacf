/*
 * A category tab for the book. It draws a textured paper piece with the category's display item on
 * it, and shows the category name as a tooltip while hovered. On openCategory it clears the
 * player's GuiBook list and switches both the book and the screen to the category. The item,
 * category and scales are set only by the first constructor.
 */
package com.quarizo.solar.client.gui.button;

import com.quarizo.solar.client.gui.GuiBook;
import com.quarizo.solar.client.gui.GuiCategory;
import com.quarizo.solar.client.gui.GuiPagesManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiButtonExt;
import net.minecraftforge.fml.client.config.GuiUtils;

import org.lwjgl.opengl.GL11;

public class GuiCategoryButton extends GuiButtonExt {

    private Item displayItem;
    private GuiCategory category;
    private float xScale;
    private float yScale;

    public GuiCategoryButton(GuiCategory category, int buttonId, float x, float y, String buttonText, float xScale, float yScale){
        this(buttonId, x, y, buttonText);
        this.category = category;
        this.displayItem = category.getDisplayItem();
        // The hit box is 34 by 37 local units times the scale; for example, xScale 0.5 gives a
        // width of 17 screen pixels.
        this.field_146120_f = (int)(34 * xScale);
        this.field_146121_g = (int)(37 * yScale);
        this.xScale = xScale;
        this.yScale = yScale;
    }

    public GuiCategoryButton(int buttonId, float x, float y, String buttonText)
    {
        // Float positions are truncated, so x = 12.7 places the button at 12.
        super(buttonId, (int)x, (int)y, buttonText);
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partial)
    {
        this.field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;

        GL11.glPushMatrix();
        GlStateManager.func_179147_l();
        GlStateManager.func_179140_f();
        GlStateManager.func_179124_c(255, 255, 255);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("solar", "textures/gui/book/category_piece.png"));

        GlStateManager.func_179109_b(field_146128_h,field_146129_i,0);
        GlStateManager.func_179152_a(xScale, yScale, 1);

        // Background paper quad
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // A quad with position and texture coordinates; vertices go counter-clockwise from bottom
        // left.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Texture coordinates span 0 to 1 on both axes, so the whole category_piece.png image is
        // stretched over the quad, which is then sized by the scale set above.
        bufferbuilder.func_181662_b(0.0D, 38, 0.0D).func_187315_a(0.0D, 1d).func_181675_d();
        bufferbuilder.func_181662_b(34, 38, 0.0D).func_187315_a(1d, 1d).func_181675_d();
        bufferbuilder.func_181662_b(34, 0.0D, 0.0D).func_187315_a(1d, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
        tessellator.func_78381_a();

        // These are the item's offset inside the piece, in local units before scaling, so the item
        // stays in the same spot on the piece when the scale changes.
        int xLoc = 9;
        int yLoc = 11;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(xLoc, yLoc, 0);
        GlStateManager.func_179140_f();
        RenderHelper.func_74519_b();
        Minecraft.func_71410_x().func_175599_af().func_175042_a(new ItemStack(displayItem), 0, 0);
        RenderHelper.func_74518_a();
        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
        GlStateManager.func_179145_e();
        GlStateManager.func_179084_k();
        GL11.glPopMatrix();

        GlStateManager.func_179094_E();
        // Only the scale is reapplied for the tooltip, not the position, so the mouse position and
        // screen size are divided by the scale to land back at the true cursor; with xScale 0.5
        // and mouseX 100, the text is placed at 200 local units, which is 100 on screen.
        GlStateManager.func_179152_a(xScale, yScale, 1);
        if(field_146123_n){
            ScaledResolution scaledResolution = new ScaledResolution(Minecraft.func_71410_x());
            List<String> text = new ArrayList<>();
            text.add(category.getCategoryName());
            GuiUtils.drawHoveringText(text, (int)(mouseX/xScale), (int)(mouseY/yScale), (int)(scaledResolution.func_78326_a()/xScale), (int)(scaledResolution.func_78328_b()/yScale), 200, Minecraft.func_71410_x().field_71466_p);
        }
        GlStateManager.func_179121_F();
    }

    public void openCategory(){
        GuiBook guiBook = GuiPagesManager.getPlayerGUI(Minecraft.func_71410_x().field_71439_g);
        // The list is cleared before the category becomes current, and the existing category
        // object is shown again rather than a new copy as BookButton.openPage does.
        guiBook.clearList();
        guiBook.setCurrentGui(category);
        Minecraft.func_71410_x().func_147108_a(category);
    }
}
