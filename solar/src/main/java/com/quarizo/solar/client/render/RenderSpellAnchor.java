/*
 * Draws a spell anchor's held item lying on the block, at a height that grows with the anchor's
 * height ticks.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.common.tileentities.TileSpellAnchor;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class RenderSpellAnchor extends TileEntitySpecialRenderer<TileSpellAnchor> {
    @Override
    public boolean func_188185_a(TileSpellAnchor te) {
        return true;
    }

    @Override
    public void func_192841_a(TileSpellAnchor tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack renderItem = tileEntity.getHeldItem();

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);

        // Starts 0.2 above the block; 40 ticks add 0.2 for a height of 0.4.
        float height = 0.2f + tileEntity.getAmuletHeightTicks() / 200.0f;
        RenderUtil.renderLayingOnBlockWithHeight(renderItem, height);

        GlStateManager.func_179121_F();
    }
}
