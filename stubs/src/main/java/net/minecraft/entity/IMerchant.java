// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.village.MerchantRecipeList;

public interface IMerchant {

    MerchantRecipeList func_70934_b(EntityPlayer player);
}
