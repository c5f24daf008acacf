/*
 * Declares putting a player's held item into a block and taking it back out.
 */
package com.quarizo.solar.common.tileentities.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public interface IItemHolder
{
	void insertItem(EntityPlayer player, EnumHand hand);
	
	void extractItem(EntityPlayer player);
}
