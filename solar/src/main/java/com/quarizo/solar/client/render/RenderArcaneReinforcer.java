/*
 * Draws the item in the reinforcer's first slot at half size in the middle of the block, and draws
 * nothing when that slot is empty.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.common.tileentities.TileArcaneReinforcer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class RenderArcaneReinforcer extends TileEntitySpecialRenderer<TileArcaneReinforcer> {
    @Override
    public void func_192841_a(TileArcaneReinforcer te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack renderItem = te.getItemStackHandler().getStackInSlot(0);
        RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();
        if (!renderItem.func_190926_b()) {
            GlStateManager.func_179094_E();
            {
                GlStateManager.func_179137_b(x, y, z);

                // Block-local offset to the center; the x, y, z passed in are the block corner
                // relative to the camera.
                GlStateManager.func_179137_b(0.5, 0.5, 0.5);
                {
                    // The nested matrix keeps the half-size scale local to this item.
                    GlStateManager.func_179094_E();
                    // World lighting is turned off and standard item lighting switched on just for
                    // this item, then restored in reverse order so later renders get the lighting
                    // state they expect.
                    GlStateManager.func_179140_f();
                    GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
                    RenderHelper.func_74519_b();
                    itemRenderer.func_181564_a(renderItem, ItemCameraTransforms.TransformType.FIXED);
                    RenderHelper.func_74518_a();
                    GlStateManager.func_179145_e();
                }
                GlStateManager.func_179121_F();
            }
            GlStateManager.func_179121_F();
        }
    }
}
