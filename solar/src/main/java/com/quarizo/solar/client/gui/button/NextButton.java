package com.quarizo.solar.client.gui.button;

import com.quarizo.solar.client.gui.pages.GuiPage;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.config.GuiButtonExt;

/**
 * Turns its page to the next spread; shown only while there is one.
 */
public class NextButton extends GuiButtonExt {

    private static final ResourceLocation TEXTURE = new ResourceLocation("solar", "textures/gui/book/next_button.png");

    private final GuiPage page;

    public NextButton(int x, int y, int buttonId, GuiPage page) {
        super(buttonId, x, y, "");
        this.page = page;
        // Fixed 18 by 10 hit box, the same size the texture is drawn at.
        this.field_146120_f = 18;
        this.field_146121_g = 10;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Same test as GuiPage's: the right-hand page may not pass the last page.
        this.field_146125_m = page.getCurrentPage() + 1 < page.getPagesCount();
        // Visibility is worked out again every frame, so it follows page turns with no other
        // update. For example, with 4 pages and current page 3, 3 + 1 < 4 is false and the button
        // hides.
        if (field_146125_m) {
            mc.field_71446_o.func_110577_a(TEXTURE);
            func_146110_a(field_146128_h, field_146129_i, 0, 0, field_146120_f, field_146121_g, field_146120_f, field_146121_g);
        }
    }
}
