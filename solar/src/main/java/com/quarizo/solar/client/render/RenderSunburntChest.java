/*
 * Draws the chest's nine slots as a 3 by 3 grid of small items over the block, skipping empty
 * slots.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.common.tileentities.TileSunburntChest;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderSunburntChest extends TileEntitySpecialRenderer<TileSunburntChest> {
    @Override
    public void func_192841_a(TileSunburntChest tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();
        {
            GlStateManager.func_179137_b(x, y, z);

            RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();

            // Grid origin inside the block, 0.65 up; with the 0.3 scale set next, each grid step
            // is 0.3 of a block.
            GlStateManager.func_179137_b(0.2, 0.65, 0.2);

            // Lighting stays off for the whole grid and is restored once after the loop, while
            // each item draw wraps itself in standard item lighting.
            GlStateManager.func_179140_f();
            GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);

            for (int i = 0; i < 9; i++) {
                ItemStack drawStack = tileEntity.getItemStackHandler().getStackInSlot(i);
                if (!drawStack.func_190926_b()) {
                    // The slot index becomes a column and a row: slot 5 is column 2, row 1, so it
                    // sits at x 0.2 + 0.6 = 0.8 and z 0.2 + 0.3 = 0.5.
                    int xLoc = i % 3;
                    int yLoc = i / 3;
                    // Each item gets its own matrix so grid offsets do not add up from slot to
                    // slot.
                    GlStateManager.func_179094_E();
                    {
                        GL11.glTranslatef(xLoc, 0, yLoc);

                        RenderHelper.func_74519_b();

                        itemRenderer.func_181564_a(drawStack, ItemCameraTransforms.TransformType.FIXED);

                        RenderHelper.func_74518_a();
                    }
                    GlStateManager.func_179121_F();
                }
            }


            GlStateManager.func_179145_e();
        }
        GlStateManager.func_179121_F();
    }
}
