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
        if (!(stack.func_77973_b() instanceof IBauble)) return false;
        IBauble bauble = (IBauble) stack.func_77973_b();
        return bauble.getBaubleType(stack).hasSlot(slot) && bauble.canEquip(stack, player);
    }
}
