/*
 * Forge storage for the page capability that delegates to the instance's own NBT conversion.
 */
package com.quarizo.solar.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class PageCapabilityStorage implements Capability.IStorage<IPageCapability> {
    @Nullable
    @Override
    public NBTBase writeNBT(Capability<IPageCapability> capability, IPageCapability instance, EnumFacing side) {
        return instance.getNBTPages();
    }

    @Override
    public void readNBT(Capability<IPageCapability> capability, IPageCapability instance, EnumFacing side, NBTBase nbt) {
        // The tag must be an NBTTagList. Any other tag type makes the cast throw
        // ClassCastException.
        instance.setNBTPages((NBTTagList) nbt);
    }

}
