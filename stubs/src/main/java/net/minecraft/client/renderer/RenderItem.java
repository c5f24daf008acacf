// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import standin.Out;

/** Records each stack drawn: registry name, @damage (metadata) when not 0, count. */
public class RenderItem {

    /**
     * Records the stack instead of drawing it, unlike the game.
     */
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {
        record(stack);
    }

    public void func_175042_a(ItemStack stack, int x, int y) {
        record(stack);
    }

    private static void record(ItemStack stack) {
        if (!stack.func_190926_b()) {
            int meta = stack.func_77952_i();
            Out.line("item", stack.func_77973_b().getRegistryName() + (meta != 0 ? "@" + meta : "") + " x" + stack.func_190916_E());
        }
    }
}
