// Stand-in for the game (Baubles API): written from the Solar mod's callers, not from the game's code.
package baubles.api;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class BaublesApi {

    /** Keyed by identity: the server and the client player are different entities with one id. */
    private static final Map<EntityPlayer, IBaublesItemHandler> HANDLERS = new IdentityHashMap<>();

    public static IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
        return HANDLERS.computeIfAbsent(player, p -> new BaublesContainer());
    }

    /** The first slot holding this item, or -1. */
    public static int isBaubleEquipped(EntityPlayer player, Item bauble) {
        IBaublesItemHandler handler = getBaublesHandler(player);
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            if (!handler.getStackInSlot(slot).func_190926_b() && handler.getStackInSlot(slot).func_77973_b() == bauble) return slot;
        }
        return -1;
    }

    /** Host only: gives the player "to" copies of the stacks in the baubles of "from" (server to client sync). */
    public static void copyBaubles(EntityPlayer from, EntityPlayer to) {
        IBaublesItemHandler source = getBaublesHandler(from);
        IBaublesItemHandler target = getBaublesHandler(to);
        for (int slot = 0; slot < source.getSlots(); slot++) target.setStackInSlot(slot, source.getStackInSlot(slot).func_77946_l());
    }
}
