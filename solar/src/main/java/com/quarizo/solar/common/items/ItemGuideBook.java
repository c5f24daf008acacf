/*
 * Journal item shown in the Solar creative tab. Using it opens GUI id 0 of the mod instance when
 * the world flag is true; otherwise it only loads the player's save data. Either way it then
 * returns the superclass's result.
 */
package com.quarizo.solar.common.items;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.data.PlayerData;
import com.quarizo.solar.common.items.base.ItemBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemGuideBook extends ItemBase 
{
	public ItemGuideBook(String registryName) 
	{
		super(registryName);
		this.setCreativeTab(Solar.SOLAR_TAB);
		this.func_77625_d(1);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) 
	{
		if (!worldIn.field_72995_K) 
        {
			//Ensures the player's save data exists on the server
			PlayerData.getDataFromPlayer(playerIn);
        } 
        else playerIn.openGui(Solar.instance, 0, worldIn, 0, 0, 0);
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
