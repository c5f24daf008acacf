package com.quarizo.solar.api.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Implemented by spells that act while the spell item is worn by a player.
 */
public interface IWearableSpell
{
    /**
     * This tick method is called every tick and is given properties that the spell is given when being casted
     */
    void tick(EntityPlayer player, ItemStack spellStack);
}
