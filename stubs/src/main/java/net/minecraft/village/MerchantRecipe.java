// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.village;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MerchantRecipe {

    private final ItemStack itemToBuy;
    private final ItemStack itemToSell;

    public MerchantRecipe(ItemStack buy, Item sell) {
        itemToBuy = buy;
        itemToSell = new ItemStack(sell);
    }

    public ItemStack func_77394_a() {
        return itemToBuy;
    }

    public ItemStack func_77397_d() {
        return itemToSell;
    }
}
