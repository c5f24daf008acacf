/*
 * Plain item with a caller-supplied registry name, listed in the Solar parts creative tab rather
 * than the main Solar tab.
 */
package com.quarizo.solar.common.items;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.items.base.ItemBase;

public class ItemCraftingComponent extends ItemBase {
    public ItemCraftingComponent(String registryName) {
        super(registryName);
        this.setCreativeTab(Solar.SOLAR_PARTS_TAB);
    }
}
