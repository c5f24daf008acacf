package com.quarizo.solar.client.quest;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Base for every quest; title and text are passed as translation keys and stored already
 * translated.
 */
public abstract class Quest {

    private String questTitle;
    private String questText;
    private String questID;
    private int favorReward;
    private int favorRequired;
    private ItemStack itemReward;
    private QuestType type;

    /**
     * Constructor of a quest
     *
     * @param questTitle    Title of the quest
     * @param questText     Text of the quest
     * @param questID       Unique ID of the questline
     * @param favorRequired Favor required to complete this quest
     */
    public Quest(String questTitle, String questText, String questID, QuestType type, int favorRequired) {
        // A quest built with this constructor gives no favor on completion.
        this(questTitle, questText, questID, type, 0, favorRequired);
    }

    /**
     * Constructor of a quest
     *
     * @param questTitle    Title of the quest
     * @param questText     Text of the quest
     * @param questID       Unique ID of the questline
     * @param favorReward   Favor rewarded on completion of this stage
     * @param favorRequired Favor required to complete this quest
     */
    public Quest(String questTitle, String questText, String questID, QuestType type, int favorReward, int favorRequired) {
        // No item reward unless the full constructor is used.
        this(questTitle, questText, questID, type, favorReward, favorRequired, null);
    }

    /**
     * Constructor of a quest
     *
     * @param questTitle    Title of the quest
     * @param questText     Text of the quest
     * @param questID       Unique ID of the questline
     * @param favorReward   Favor rewarded on completion of this stage
     * @param favorRequired Favor required to complete this quest
     */
    public Quest(String questTitle, String questText, String questID, QuestType type, int favorReward, int favorRequired, ItemStack itemReward) {
        // Translation happens once, in the constructor, so the stored text stays in the language
        // active when the quest was made.
        this.questText = I18n.func_135052_a(questText);
        this.questTitle = I18n.func_135052_a(questTitle);
        this.questID = questID;
        this.favorReward = favorReward;
        this.favorRequired = favorRequired;
        this.itemReward = itemReward;
        this.type = type;
    }

    /**
     * Check if player can progress the quest
     *
     * @param player Player to check for
     */
    public abstract void checkQuest(EntityPlayer player);

    /**
     * Give favor to player
     *
     * @param player Player to reward favor to
     */
    public void rewardPlayerFavor(EntityPlayer player) {
        // Only prints a message; no favor value is changed here, whatever favorReward holds.
        System.out.println("Player given favor");
    }

    /*
     ************************************
     *               Gets
     ************************************
     */

    public String getQuestTitle() {
        return questTitle;
    }

    public String getQuestText() {
        return questText;
    }

    public String getQuestID() {
        return questID;
    }

    public int getFavorReward() {
        return favorReward;
    }

    public ItemStack getItemReward() {
        return itemReward;
    }

    public int getFavorRequired() {
        return favorRequired;
    }

    public QuestType getType() {
        return type;
    }

    /*
     ************************************
     *              Data
     ************************************
     */

    public enum QuestType {
        SOLAR,
        LUNAR,
        /**
         * BOTH marks a quest not limited to solar or lunar.
         */
        BOTH
    }
}
