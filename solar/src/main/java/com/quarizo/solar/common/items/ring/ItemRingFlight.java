/*
 * Ring that turns on a flight capability flag of the wearing player when equipped and again on
 * each worn tick. On removal it clears that flag and a second one, unless the player is in
 * creative mode.
 */
package com.quarizo.solar.common.items.ring;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Flight Ring
 *
 */
public class ItemRingFlight extends ItemRingBase {

	public ItemRingFlight(String registryName) {
		super(registryName);
	}

	/**
	 * Each hook casts the wearer to EntityPlayer, so it must be one.
	 */
	@Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player){
		((EntityPlayer) player).field_71075_bZ.field_75101_c = true;
	}

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player){
        ((EntityPlayer) player).field_71075_bZ.field_75101_c = true;
    }

	@Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player){
        // A creative player keeps the flight its game mode gives.
        if (((EntityPlayer) player).field_71075_bZ.field_75098_d) return;
        ((EntityPlayer) player).field_71075_bZ.field_75101_c = false;
        ((EntityPlayer) player).field_71075_bZ.field_75100_b = false;
    }
}
