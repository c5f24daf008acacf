// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {

    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    /** Called by the loader before the mod's preInit; nothing asks this capability for its storage or a default instance. */
    public static void register() {
        // Forge gives a storage and an ItemStackHandler factory here; both are null in this stub.
        CapabilityManager.INSTANCE.register(IItemHandler.class, null, null);
    }
}
