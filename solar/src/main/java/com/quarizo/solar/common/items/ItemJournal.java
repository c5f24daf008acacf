/*
 * Journal item listed in the main Solar tab. Using it sends the player's page list to their client
 * when the world's field_72995_K is false, then opens GUI 0 of the Solar instance. The constructor
 * passes 1 to func_77625_d.
 */
package com.quarizo.solar.common.items;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.items.base.ItemBase;
import com.quarizo.solar.common.network.PageMessage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemJournal extends ItemBase {
    public ItemJournal(String registryName) {
        super(registryName);
        this.setCreativeTab(Solar.SOLAR_TAB);
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // The PageMessage send and the EntityPlayerMP cast run only in this branch, when
        // field_72995_K is false.
        if (!worldIn.field_72995_K) {
            IPageCapability capability = playerIn.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
            Solar.NETWORK.sendTo(new PageMessage(capability.getListPages()), (EntityPlayerMP) playerIn);
        }
        // openGui runs on every use, whichever branch ran above, with GUI id 0 and coordinates 0,
        // 0, 0.
        playerIn.openGui(Solar.instance, 0, worldIn, 0, 0, 0);
        // The result of the parent method is returned unchanged, so this override adds only the
        // page sync and the GUI opening.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
