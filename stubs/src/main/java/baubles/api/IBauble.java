// Stand-in for the game (Baubles API): written from the Solar mod's callers, not from the game's code.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** An item that can be worn in a bauble slot. */
public interface IBauble {

    BaubleType getBaubleType(ItemStack itemstack);

    /** Called every tick while worn. */
    default void onWornTick(ItemStack itemstack, EntityLivingBase player) {}

    default void onEquipped(ItemStack itemstack, EntityLivingBase player) {}

    default void onUnequipped(ItemStack itemstack, EntityLivingBase player) {}
}
