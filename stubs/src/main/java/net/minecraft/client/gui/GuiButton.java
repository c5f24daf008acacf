// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146120_f;
    public int field_146121_g;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int buttonId, int x, int y, String buttonText) {
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = 200;
        field_146121_g = 20;
        field_146126_j = buttonText;
    }

    /** Every button of the mod draws itself. */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {}

    /**
     * Minecraft also requires the button to be enabled; this has no such flag.
     */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
