// Stand-in for the game (Baubles API): written from the Solar mod's callers, not from the game's code.
package baubles.api.cap;

import baubles.api.IBauble;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/** The 7 bauble slots of one player. */
public class BaublesContainer extends ItemStackHandler implements IBaublesItemHandler {

    public BaublesContainer() {
        super(7);
    }

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player) {
        // A non-IBauble item throws here; Baubles returns false.
        return ((IBauble) stack.func_77973_b()).getBaubleType(stack).hasSlot(slot);
    }
}
