/*
 * Item with a caller-supplied registry name, listed in the main Solar creative tab, whose
 * constructor also passes 1 to func_77625_d.
 */
package com.quarizo.solar.common.items;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.items.base.ItemBase;

public class ItemDullAmulet extends ItemBase {
    public ItemDullAmulet(String registryName) {
        super(registryName);
        this.setCreativeTab(Solar.SOLAR_TAB);
        this.func_77625_d(1);
    }
}
