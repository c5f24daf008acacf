/*
 * Attaches one page capability instance and saves and loads it through the storage registered for
 * PAGE_CAPABILITY. Only that capability is offered, and the facing is ignored.
 */
package com.quarizo.solar.common.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class SolarCapabilities implements ICapabilitySerializable<NBTBase> {
    @CapabilityInject(IPageCapability.class)
    public static final Capability<IPageCapability> PAGE_CAPABILITY = null;

    /**
     * Runs at construction, so PAGE_CAPABILITY must already be injected by Forge, or this
     * dereferences null.
     */
    private IPageCapability instance = PAGE_CAPABILITY.getDefaultInstance();

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        // Every other capability gives false here and null from getCapability.
        return capability == PAGE_CAPABILITY;
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        return capability == PAGE_CAPABILITY ? PAGE_CAPABILITY.cast(instance) : null;
    }

    @Override
    public NBTBase serializeNBT() {
        // Passes a null side, which PageCapabilityStorage ignores.
        return PAGE_CAPABILITY.getStorage().writeNBT(PAGE_CAPABILITY, instance, null);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) {
        PAGE_CAPABILITY.getStorage().readNBT(PAGE_CAPABILITY, instance, null, nbt);
    }

}
