// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

/** The providers attached to one object, asked in the order they were attached; saved under their keys. */
public final class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {

    private final Map<ResourceLocation, ICapabilityProvider> providers;

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list) {
        providers = new LinkedHashMap<>(list);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider p : providers.values()) {
            if (p.hasCapability(capability, facing)) return true;
        }
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider p : providers.values()) {
            T cap = p.getCapability(capability, facing);
            if (cap != null) return cap;
        }
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        providers.forEach((key, p) -> {
            if (p instanceof INBTSerializable) nbt.func_74782_a(key.toString(), ((INBTSerializable<?>) p).serializeNBT());
        });
        return nbt;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deserializeNBT(NBTTagCompound nbt) {
        providers.forEach((key, p) -> {
            if (p instanceof INBTSerializable && nbt.func_74764_b(key.toString())) ((INBTSerializable<NBTBase>) p).deserializeNBT(nbt.func_74781_a(key.toString()));
        });
    }
}
