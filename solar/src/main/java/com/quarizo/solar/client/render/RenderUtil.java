package com.quarizo.solar.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/**
 * Item drawing shared by the tile entity renderers. Each method expects the matrix at the block's
 * corner and leaves it as it found it.
 */
public class RenderUtil {

    /**
     * Above the block's centre, height blocks over its top and turned rotation degrees about the
     * vertical axis.
     */
    public static void renderRisingFromTopOfBlock(ItemStack stack, float height, float rotation) {
        GlStateManager.func_179094_E();
        // Translation comes before rotation, so the item turns about the block's vertical centre
        // line rather than its corner.
        GlStateManager.func_179137_b(0.5, 1 + height, 0.5);
        GlStateManager.func_179114_b(rotation, 0, 1, 0);
        renderHalfSize(stack);
        GlStateManager.func_179121_F();
    }

    /**
     * Fixed at 0.1 blocks above the top. This matches renderRisingFromTopOfBlock with height 0.1
     * and rotation 0.
     */
    public static void renderItemFloatingOnTileEntity(ItemStack stack) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(0.5, 1.1, 0.5);
        renderHalfSize(stack);
        GlStateManager.func_179121_F();
    }

    /**
     * Flat over the block's centre, height blocks above its bottom.
     */
    public static void renderLayingOnBlockWithHeight(ItemStack stack, float height) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(0.5, height, 0.5);
        GlStateManager.func_179114_b(90, 1, 0, 0);
        renderHalfSize(stack);
        GlStateManager.func_179121_F();
    }

    /**
     * Scales by 0.5 without its own matrix pair, so callers must wrap it in one, as all three
     * callers here do.
     */
    private static void renderHalfSize(ItemStack stack) {
        GlStateManager.func_179140_f();
        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        RenderHelper.func_74519_b();
        Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);
        RenderHelper.func_74518_a();
        GlStateManager.func_179145_e();
    }
}
