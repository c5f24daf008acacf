/*
 * Draws up to eight offered items in a ring over the shrine and lifts them while an offering runs.
 * Everything is scaled to a fifth and turned so the items lie flat. Each non-empty slot is then
 * placed at its entry in places.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.common.tileentities.TileOfferingShrine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderOfferingShrine extends TileEntitySpecialRenderer<TileOfferingShrine> {
    /**
     * Ring positions in scaled units, one per slot index: corners and edge midpoints around the
     * center 2.5. At a scale of 0.2 they span 0.06 to 0.94 of the block.
     */
    private static float[][] places = {
            {0.95f, 0.95f},
            {2.5f, 0.3f},
            {4.05f, 0.95f},
            {4.7f, 2.5f},
            {4.05f, 4.05f},
            {2.5f, 4.7f},
            {0.95f, 4.05f},
            {0.3f, 2.5f},
    };

    @Override
    public void func_192841_a(TileOfferingShrine tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();
        {
            GlStateManager.func_179137_b(x, y, z);

            RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();

            GlStateManager.func_179140_f();

            GlStateManager.func_179152_a(0.2f, 0.2f, 0.2f);
            // The 90 degree turn about X sends the y of places to world z and local z to world -y,
            // so a negative z raises the items.
            GlStateManager.func_179114_b(90f, 1, 0, 0);

            // Running ticks as a fraction of the offering time, e.g. 50 ticks gives 0.5.
            float percentage = tileEntity.getRunningTicks() / TileOfferingShrine.OFFERING_TICKS;

            for (int i = 0; i < 8; i++) {
                ItemStack drawStack = tileEntity.getItemStackHandler().getStackInSlot(i);
                if (!drawStack.func_190926_b()) {
                    GlStateManager.func_179094_E();
                    {
                        // A depth of -1.3 becomes 0.26 of a block above the base.
                        GL11.glTranslatef(places[i][0], places[i][1], -1.3f);

                        RenderHelper.func_74519_b();

                        if (drawStack.func_77973_b() instanceof ItemBlock) {
                            // Block items sit a further 0.05 of a block higher.
                            GL11.glTranslatef(0, 0, -0.25f);
                        }

                        if (!tileEntity.getOfferingRecipe().equalsIgnoreCase("")) {
                            // The lift grows with progress, up to one block at a percentage of 1,
                            // and applies only while an offering recipe name is set.
                            GlStateManager.func_179109_b(0, 0, -percentage * 5);
                        }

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
