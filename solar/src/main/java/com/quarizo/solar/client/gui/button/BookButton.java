/*
 * Renders a book page's title as a clickable text link and opens that page. The first constructor
 * sizes the hit box from the title and the scale factors. Rendering draws the title in black,
 * underlined while hovered, and openPage shows a fresh copy of the page.
 */
package com.quarizo.solar.client.gui.button;

import com.quarizo.solar.client.gui.GuiBook;
import com.quarizo.solar.client.gui.GuiPagesManager;
import com.quarizo.solar.client.gui.pages.GuiPage;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.client.config.GuiButtonExt;

public class BookButton extends GuiButtonExt {

    private GuiPage page;

    private float xScale;
    private float yScale;

    public BookButton(GuiPage forPage, int x, int y, int buttonId, float xScale, float yScale){
        this(buttonId, x, y, forPage.getPageTitle());
        this.page = forPage;
        // Width and height are stored already scaled, so the hover test works in screen units;
        // with yScale 1.5 the height is (int)(8 × 1.5) = 12.
        this.field_146120_f = (int)(Minecraft.func_71410_x().field_71466_p.func_78256_a(forPage.getPageTitle()) * xScale);
        this.field_146121_g = (int)(8 * yScale);
        this.xScale = xScale;
        this.yScale = yScale;
    }

    public BookButton(int buttonId, int x, int y, String buttonText)
    {
        super(buttonId, x, y, buttonText);
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks){
        GlStateManager.func_179094_E();
        this.field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;

        this.func_146119_b(mc, mouseX, mouseY);

        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();
        GlStateManager.func_179140_f();

        GlStateManager.func_179109_b(field_146128_h, field_146129_i, 0);
        GlStateManager.func_179152_a(xScale, yScale, 1);

        mc.field_71466_p.func_78276_b(field_146126_j, 0, 0, Color.BLACK.getRGB());

        // Underline the title while hovered
        if(field_146123_n){
            // Drawing is scaled at this point, so the stored width and height are divided back;
            // with xScale 0.5 and a width of 30 the line spans 60 local units, which is 30 on
            // screen.
            this.func_73730_a(0, (int)(field_146120_f/xScale), (int)(field_146121_g/yScale), Color.BLACK.getRGB());
        }

        GlStateManager.func_179145_e();
        GlStateManager.func_179118_c();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    public void openPage(){
        // The same new instance is registered as the player's current book GUI and then displayed.
        GuiPage newPage = page.getNewInstance();
        GuiBook guiBook = GuiPagesManager.getPlayerGUI(Minecraft.func_71410_x().field_71439_g);
        guiBook.setCurrentGui(newPage);
        Minecraft.func_71410_x().func_147108_a(newPage);
    }
}
