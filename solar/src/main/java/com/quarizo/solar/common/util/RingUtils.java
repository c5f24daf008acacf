package com.quarizo.solar.common.util;

import baubles.api.BaublesApi;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class RingUtils {

	/**Checks if a ring is equipped on a player. 
	 * 
	 * @param ring - The ring to search for.
	 * @param player - The player to search for the ring on.
	 * @return boolean - If the ring was detected.
	 */
	public static boolean isRingEquipped(Item ring, EntityPlayer player){
		// Baubles returns -1 when the item is not found in any bauble slot.
		return BaublesApi.isBaubleEquipped(player, ring) != -1;
	}
	
	
}
