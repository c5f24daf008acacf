// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

/**
 * Unlike the game, clicks play no press sound and post no Forge events, and a button-0 event
 * counts as a click whether it is a press or a release.
 */
public abstract class GuiScreen extends Gui {

    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l;
    public int field_146295_m;
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < field_146292_n.size(); i++) {
            field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    protected <T extends GuiButton> T func_189646_b(T button) {
        field_146292_n.add(button);
        return button;
    }

    /** Reads the mouse event; the display is as large as the scaled screen, with y counted from the bottom. */
    public void func_146274_d() throws IOException {
        func_73864_a(Mouse.getEventX(), field_146295_m - Mouse.getEventY() - 1, Mouse.getEventButton());
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < field_146292_n.size(); i++) {
                GuiButton button = field_146292_n.get(i);
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(button);
                }
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {}

    public void func_146276_q_() {}
}
