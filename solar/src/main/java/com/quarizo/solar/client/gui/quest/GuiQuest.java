/*
 * Shows the quests from QuestManager that the player's favor unlocks: up to eight titles in a
 * scrollable left column, the selected quest's text on the right, and a Check button.
 * func_73866_w_ builds questList and drawLabels from PlayerData. Drawing, clicking and wheel
 * handling all index questList with currentQuestScroll added. Check sends a MessageQuestCheck to
 * the server with the selected quest's position in QuestManager's list.
 */
package com.quarizo.solar.client.gui.quest;

import com.quarizo.solar.Solar;
import com.quarizo.solar.client.quest.Quest;
import com.quarizo.solar.common.data.PlayerData;
import com.quarizo.solar.common.network.MessageQuestCheck;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiQuest extends GuiScreen {

    public static int WIDTH = 256;
    public static int HEIGHT = 256;

    private int x, y;
    private int currentQuestScroll = 0;
    private int drawLabels;
    private Quest selectedQuest;

    private EntityPlayer player;

    private ResourceLocation quest_background = new ResourceLocation("solar", "textures/gui/quest/quest_background.png");
    private ResourceLocation quest_container = new ResourceLocation("solar", "textures/gui/quest/quest_container.png");
    private ResourceLocation quest_check_container = new ResourceLocation("solar", "textures/gui/quest/quest_check_container.png");

    private List<Quest> questList;

    public GuiQuest(EntityPlayer player) {
        this.player = player;
    }

    @Override
    public void func_73866_w_() {
        // Centres the 256x256 panel. x and y are also the origin that both click tests in
        // func_73864_a compare against.
        this.x = (this.field_146294_l - WIDTH) / 2;
        this.y = (this.field_146295_m - HEIGHT) / 2;
        EntityPlayerSP player = field_146297_k.field_71439_g;
        PlayerData.PlayerSave save = PlayerData.getDataFromPlayer(player);

        questList = new ArrayList<>();
        for (Quest quest : QuestManager.getQuests()) {
            // A SOLAR quest needs enough solarisFavor and a LUNAR quest enough lunarisFavor; any
            // other type passes with either. The list is rebuilt each time func_73866_w_ runs.
            if (quest.getType() == Quest.QuestType.SOLAR) {
                if (save.solarisFavor >= quest.getFavorRequired()) {
                    questList.add(quest);
                }
            } else if (Quest.QuestType.LUNAR == quest.getType()) {
                if (save.lunarisFavor >= quest.getFavorRequired()) {
                    questList.add(quest);
                }
            } else {
                if (save.lunarisFavor >= quest.getFavorRequired() || save.solarisFavor >= quest.getFavorRequired()) {
                    questList.add(quest);
                }
            }
        }

        // At most 8 rows are shown, since 8 rows of 26 units fill the 208-unit column that the
        // click test uses.
        if (questList.size() >= 8) {
            drawLabels = 8;
        } else {
            drawLabels = questList.size();
        }

        // The first unlocked quest is selected by default. When no quest qualifies, selectedQuest
        // stays unset.
        if (questList.size() >= 1) {
            selectedQuest = questList.get(0);
        }

        super.func_73866_w_();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        GlStateManager.func_179094_E();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(quest_background);
        GlStateManager.func_179109_b(x, y, 0);
        func_73729_b(0, 0, 0, 0, WIDTH, HEIGHT);

        GlStateManager.func_179109_b(0, 0, 1);
        // Two pushes: the first is popped after the list, the second after the quest text; the
        // push at the top of this method is popped last.
        GlStateManager.func_179094_E();
        GlStateManager.func_179094_E();

        for (int i = 0; i < drawLabels; i++) {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(quest_container);
            func_146110_a(0, 0, 0, 0, 96, 26, 96, 26);
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(5, 9, 0);

            // Titles wrap at 17 characters. A title of more than one line is raised 5 units so the
            // block sits near the middle of its 26-unit box.
            String[] text = WordUtils.wrap(questList.get(i + currentQuestScroll).getQuestTitle(), 17).split(System.lineSeparator());
            if (text.length > 1) {
                GlStateManager.func_179109_b(0, -5, 0);
            }

            field_146289_q.field_78288_b = 10;
            for (String s : text) {
                field_146289_q.func_78276_b(s, 0, 0, Color.BLACK.getRGB());
                GL11.glTranslatef(0, 10, 0);
            }

            GlStateManager.func_179121_F();
            GlStateManager.func_179131_c(255f, 255f, 255f, 1f);
            // Each box is 26 units high, the same row size that func_73864_a divides by.
            GlStateManager.func_179109_b(0, 26, 0);
        }

        GlStateManager.func_179121_F();
        GlStateManager.func_179109_b(100, 7, 0);

        GlStateManager.func_179094_E();
        // The quest text is translated and wrapped at 30 characters. It is drawn 100 units right
        // and 7 units down from the panel corner, to the right of the 96-wide title column.
        String[] text = WordUtils.wrap(I18n.func_135052_a(selectedQuest.getQuestText()), 30).split(System.lineSeparator());
        field_146289_q.field_78288_b = 10;
        for (String s : text) {
            field_146289_q.func_78276_b(s, 0, 0, Color.BLACK.getRGB());
            GL11.glTranslatef(0, 10, 0);
        }
        GlStateManager.func_179121_F();
        GlStateManager.func_179131_c(255f, 255f, 255f, 1f);
        GlStateManager.func_179121_F();

        // Places the Check box at 135,225 from the panel corner with size 64x13. The second click
        // test in func_73864_a checks this same rectangle.
        GlStateManager.func_179109_b(135, 225, 0);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(quest_check_container);
        func_146110_a(0, 0, 0, 0, 64, 13, 64, 13);
        GlStateManager.func_179109_b(15, 3, 0);
        field_146289_q.field_78288_b = 10;
        field_146289_q.func_78276_b("Check", 0, 0, Color.BLACK.getRGB());
        GlStateManager.func_179121_F();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseX > x && mouseX < x + 96 && mouseY > y && mouseY < y + 208) {
            // A click at y + 60 gives 60 / 26 = 2, the third visible row. Adding
            // currentQuestScroll maps that row to its place in questList.
            int questClicked = (mouseY - y) / 26;
            if (questClicked < questList.size()) {
                selectedQuest = questList.get(questClicked + currentQuestScroll);
            }
        }

        if (mouseX > x + 135 && mouseX < x + 64 + 135 && mouseY > y + 225 && mouseY < y + 225 + 13) {
            // The index sent is the quest's position in QuestManager.getQuests(), not in the
            // filtered questList, so the receiver must use the same list order.
            Solar.NETWORK.sendToServer(new MessageQuestCheck(QuestManager.getQuests().indexOf(selectedQuest)));
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();

        int amount = Mouse.getEventDWheel();
        // Scrolling only happens with more than eight quests. A negative wheel delta scrolls down
        // until the last eight quests are shown, and a positive one scrolls back to 0. With 10
        // quests, currentQuestScroll stays between 0 and 2, so the row index plus the scroll never
        // passes the end of questList.
        if (questList.size() < 9) {
            return;
        }

        if (amount != 0) {
            if (amount < 0) {
                if (currentQuestScroll >= (questList.size() - 8)) {
                    return;
                }

                currentQuestScroll++;
            } else if (amount > 0 && currentQuestScroll > 0) {
                currentQuestScroll--;
            }
        }
    }
}
