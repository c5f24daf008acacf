/*
 * Keeps the quest definitions in a static list that is built lazily: the first getQuests call runs
 * init, and later calls return that same list instance. Positions in the list therefore stay
 * stable, and GuiQuest uses them as the quest index it sends to the server.
 */
package com.quarizo.solar.client.gui.quest;

import com.quarizo.solar.client.quest.ItemQuest;
import com.quarizo.solar.client.quest.Quest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class QuestManager {

    /**
     * Stays null until the first getQuests call. The first quest needs a stack of 22 at 0 favor;
     * the second sets no required stack and needs 100 favor.
     */
    private static List<Quest> questList;

    private static void init() {
        questList = new ArrayList<>();
        questList.add(new ItemQuest("solar.quest.test.title", "solar.quest.test.text", "beginner_quest", Quest.QuestType.SOLAR, 0).setRequiredStack(new ItemStack(Item.func_150898_a(Blocks.field_150346_d), 22)));
        questList.add(new ItemQuest("solar.quest.test2.title", "solar.quest.test2.text", "beginner_quest", Quest.QuestType.SOLAR, 100));
    }

    public static List<Quest> getQuests() {
        if (questList == null) {
            init();
        }
        return questList;
    }

}
