/*
 * Quest that is completed by handing over an item stack taken from the player's inventory. The
 * stack to match is set after construction with setRequiredStack, which returns the quest for
 * chaining, and it must be set before checkQuest runs. checkQuest then takes the matching amount
 * and grants favor through the parent's reward method.
 */
package com.quarizo.solar.client.quest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class ItemQuest extends Quest {
    //Quest requiring you to provide an item in order to complete quest
    private ItemStack requiredStack;

    public ItemQuest(String questTitle, String questText, String questID, QuestType type, int favorRequired) {
        super(questTitle, questText, questID, type, favorRequired);
    }

    public ItemQuest(String questTitle, String questText, String questID, QuestType type, int favorReward, int favorRequired) {
        super(questTitle, questText, questID, type, favorReward, favorRequired);
    }

    public ItemQuest(String questTitle, String questText, String questID, QuestType type, int favorReward, int favorRequired, ItemStack itemReward) {
        super(questTitle, questText, questID, type, favorReward, favorRequired, itemReward);
    }

    @Override
    public void checkQuest(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        // Slots are checked one at a time, and counts in different slots are not added together:
        // needing 5 while holding two slots of 3 finds no match.
        for (ItemStack stack : inventory.field_70462_a) {
            if (stack.func_77969_a(requiredStack) && stack.func_190916_E() >= requiredStack.func_190916_E()) {
                if (stack.func_190916_E() > requiredStack.func_190916_E()) {
                    // Only the required amount is taken, so 8 held against 5 required leaves 3 in
                    // the slot.
                    stack.func_190920_e(stack.func_190916_E() - requiredStack.func_190916_E());
                } else {
                    stack.func_190920_e(0);
                }
                rewardPlayerFavor(player);
                // Favor is granted once and the scan stops, so at most one slot is drawn from per
                // call.
                return;
            }
        }
    }

    public ItemQuest setRequiredStack(ItemStack requiredStack) {
        this.requiredStack = requiredStack;
        return this;
    }
}
