// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {

    /** Into the player's inventory; what does not fit is dropped at the player's feet (on the server). */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        // Unlike Forge, no pickup sound is played.
        player.field_71071_by.func_70441_a(stack);
        if (stack.func_190926_b() || player.field_70170_p.field_72995_K) return;
        EntityItem drop = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
        drop.func_174868_q();
        player.field_70170_p.func_72838_d(drop);
    }
}
