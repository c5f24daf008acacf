// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Slots 0-35 the main inventory (0-8 the hotbar), 36 the off hand. */
public class InventoryPlayer {

    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * The game's inventory also has four armor slots, so its size is 41; this stub has none.
     */
    public int func_70302_i_() {
        return 37;
    }

    public ItemStack func_70301_a(int index) {
        return index < 36 ? field_70462_a.get(index) : field_184439_c.get(0);
    }

    public void func_70299_a(int index, ItemStack stack) {
        if (index < 36) field_70462_a.set(index, stack);
        else field_184439_c.set(0, stack);
    }

    /** Merges into stacks of the same item first, then fills empty slots; shrinks the given stack. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        // The game tries the selected slot and the off hand first when merging; this stub merges
        // only into main slots in order.
        for (ItemStack slot : field_70462_a) {
            if (!slot.func_190926_b() && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                if (moved <= 0) continue;
                slot.func_190920_e(slot.func_190916_E() + moved);
                stack.func_190920_e(stack.func_190916_E() - moved);
                if (stack.func_190926_b()) return true;
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                ItemStack part = stack.func_77946_l();
                part.func_190920_e(Math.min(stack.func_190916_E(), stack.func_77976_d()));
                field_70462_a.set(i, part);
                stack.func_190920_e(stack.func_190916_E() - part.func_190916_E());
            }
        }
        return stack.func_190916_E() < before;
    }
}
