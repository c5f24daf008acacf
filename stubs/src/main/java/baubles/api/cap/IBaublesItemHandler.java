// Stand-in for the game (Baubles API): written from the Solar mod's callers, not from the game's code.
package baubles.api.cap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A player's bauble slots. */
public interface IBaublesItemHandler extends IItemHandlerModifiable {

    /** Whether this slot takes the bauble. */
    boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player);
}
