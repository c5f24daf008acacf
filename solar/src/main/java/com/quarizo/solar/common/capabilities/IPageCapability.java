/*
 * Contract for a per-holder collection of page names, readable and writable as a Java list or an
 * NBT list.
 */
package com.quarizo.solar.common.capabilities;

import java.util.List;

import net.minecraft.nbt.NBTTagList;

public interface IPageCapability {

    boolean hasPage(String page);

    void addPage(String page);

    List<String> getListPages();

    void setPages(List<String> pages);

    NBTTagList getNBTPages();

    void setNBTPages(NBTTagList list);

}
