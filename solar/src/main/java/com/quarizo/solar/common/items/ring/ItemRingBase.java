/*
 * Base for ring items: it registers under the given name, puts the item in the mod's creative tab
 * and reports the ring bauble type for any stack.
 */
package com.quarizo.solar.common.items.ring;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.items.base.ItemBase;

import net.minecraft.item.ItemStack;

/**
 * Base class for rings
 *
 */
public class ItemRingBase extends ItemBase implements IBauble {

	public ItemRingBase(String registryName) {
		super(registryName);
		this.setCreativeTab(Solar.SOLAR_TAB);
	}

	@Override
    public BaubleType getBaubleType(ItemStack itemStack) {
        return BaubleType.RING;
    }
}
