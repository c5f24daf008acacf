/*
 * Plain item with a caller-supplied registry name, listed in the main Solar creative tab.
 */
package com.quarizo.solar.common.items;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.items.base.ItemBase;

public class ItemLunarFocus extends ItemBase {
    public ItemLunarFocus(String registryName) {
        super(registryName);
        this.setCreativeTab(Solar.SOLAR_TAB);
    }
}
