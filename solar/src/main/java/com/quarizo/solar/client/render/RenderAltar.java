/*
 * Draws an altar's held item and held rune over the block. While a recipe is active, the item
 * rises and turns with the recipe's energy progress through RenderUtil; otherwise a non-empty item
 * floats over the block. The rune is drawn on its own, at half size and tilted, near the top of
 * the block.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.common.tileentities.TileAltar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class RenderAltar extends TileEntitySpecialRenderer<TileAltar> {
    @Override
    public void func_192841_a(TileAltar tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack renderItem = tileEntity.getHeldItem();
        ItemStack renderRune = tileEntity.getHeldRune();
        // The item and the rune each get their own push and pop, so the item's transforms do not
        // carry into the rune drawing.
        GlStateManager.func_179094_E();
        {
            GlStateManager.func_179137_b(x, y, z);
            if (tileEntity.getCurrentRecipe() != null) {
                float heightModifier = 0;
                float rotateModifier = 0;
                if (tileEntity.getCurrentEnergyProgress() != 0) {
                    // Progress becomes a percentage of the recipe's energy cost: a cost of 1000
                    // and progress of 250 give 25, so a height of 0.25 and a turn of 135 degrees,
                    // running from 180 down to 0 at full energy. With zero progress both modifiers
                    // stay 0.
                    float currentPercent = tileEntity.getCurrentEnergyProgress() / (tileEntity.getCurrentRecipe().getEnergyCost() / 100f);
                    heightModifier = currentPercent / 100;
                    rotateModifier = 180 - currentPercent * 1.8f;
                }
                RenderUtil.renderRisingFromTopOfBlock(renderItem, heightModifier, rotateModifier);
            } else {
                if (!renderItem.func_190926_b()) {
                    RenderUtil.renderItemFloatingOnTileEntity(renderItem);
                }
            }
        }
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        {
            GlStateManager.func_179137_b(x, y, z);
            if (!renderRune.func_190926_b()) {
                RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();
                // Moves to the block center at 0.8 height; the nested matrix then turns 180
                // degrees about the (0,1,1) axis and halves the size.
                GlStateManager.func_179137_b(0.5, 0.8, 0.5);
                {
                    GlStateManager.func_179094_E();
                    // World lighting is off and standard item lighting is on only around the item
                    // draw, and both are restored afterwards.
                    GlStateManager.func_179140_f();
                    GlStateManager.func_179114_b(180, 0, 1, 1);
                    GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
                    RenderHelper.func_74519_b();
                    itemRenderer.func_181564_a(renderRune, ItemCameraTransforms.TransformType.FIXED);
                    RenderHelper.func_74518_a();
                    GlStateManager.func_179145_e();
                }
                GlStateManager.func_179121_F();
            }
        }
        GlStateManager.func_179121_F();
    }
}
