/*
 * Keeps page names in a list with no repeats when added through addPage. It converts the list to
 * and from an NBT list of compounds, each holding one string under the key "string" plus the
 * entry's list index.
 */
package com.quarizo.solar.common.capabilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class PageCapability implements IPageCapability {
    private List<String> pages = new ArrayList<>();

    @Override
    public boolean hasPage(String name) {
        return pages.contains(name);
    }

    @Override
    public void addPage(String page) {
        if (hasPage(page)) {
            return;
        }
        pages.add(page);
    }

    @Override
    public List<String> getListPages() {
        // Returns the live list, so changes by the caller change this capability.
        return pages;
    }

    @Override
    public void setPages(List<String> pages) {
        // Replaces the list reference itself, so the caller's list is used from then on.
        this.pages = pages;
    }

    @Override
    public NBTTagList getNBTPages() {
        NBTTagList tagList = new NBTTagList();
        for (int i = 0; i < pages.size(); i++) {
            String s = pages.get(i);
            // Null entries are skipped but the index still advances. With ["a", null, "c"], the
            // keys written are string0 and string2.
            if (s == null) {
                continue;
            }
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("string" + i, s);
            tagList.func_74742_a(tag);
        }
        return tagList;
    }

    @Override
    public void setNBTPages(NBTTagList list) {
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            String s = tag.func_74779_i("string" + i);
            // Loaded entries are inserted at their index ahead of any existing entries, which are
            // kept rather than cleared.
            pages.add(i, s);
        }
    }
}
