// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {

    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    /** Called by the loader before the mod's preInit; the default instance is a one-slot handler. */
    public static void register() {
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
                NBTTagList items = new NBTTagList();
                for (int i = 0; i < instance.getSlots(); i++) {
                    if (instance.getStackInSlot(i).func_190926_b()) continue;
                    NBTTagCompound item = new NBTTagCompound();
                    item.func_74768_a("Slot", i);
                    instance.getStackInSlot(i).func_77955_b(item);
                    items.func_74742_a(item);
                }
                return items;
            }

            @Override
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
                IItemHandlerModifiable handler = (IItemHandlerModifiable) instance;
                NBTTagList items = (NBTTagList) nbt;
                for (int i = 0; i < items.func_74745_c(); i++) {
                    NBTTagCompound item = items.func_150305_b(i);
                    int slot = item.func_74762_e("Slot");
                    if (slot >= 0 && slot < handler.getSlots()) handler.setStackInSlot(slot, new ItemStack(item));
                }
            }
        }, () -> new ItemStackHandler(1));
    }
}
