/*
 * Draws the item in a menhir's first slot on a face of the block above the base menhir, turned to
 * match that block's facing. Only the tile that is its own base draws, so a stacked menhir shows
 * one item. Nothing is drawn when the slot is empty or the block above is not a menhir.
 */
package com.quarizo.solar.client.render;

import com.quarizo.solar.common.blocks.BlockMenhir;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.tileentities.TileMenhir;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class RenderMenhir extends TileEntitySpecialRenderer<TileMenhir> {
    @Override
    public void func_192841_a(TileMenhir tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if (tileEntity.getBaseMenhir() != tileEntity) {
            return;
        }

        ItemStack inputStack = tileEntity.getItemStackHandler().getStackInSlot(0);
        if (inputStack.func_190926_b()) {
            return;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);

        RenderItem itemRenderer = Minecraft.func_71410_x().func_175599_af();
        if (!inputStack.func_190926_b()) {
            // Starts at the middle of the block above, 1.5 up, on its north edge at z 0.
            GlStateManager.func_179137_b(0.5, 1.5, 0);
            GlStateManager.func_179140_f();
            IBlockState blockState = tileEntity.func_145831_w().func_180495_p(tileEntity.func_174877_v().func_177982_a(0, 1, 0));
            // An early return here must still restore lighting and pop the matrix pushed above, to
            // keep the GL state balanced.
            if (blockState.func_177230_c() != ModBlocks.MENHIR) {
                GlStateManager.func_179145_e();
                GlStateManager.func_179121_F();
                return;
            }
            EnumFacing enumFace = blockState.func_177229_b(BlockMenhir.FACING);
            if (enumFace == EnumFacing.NORTH) {
                // NORTH ends at z 0.1 and SOUTH at z 0.9, both centered on x.
                GlStateManager.func_179137_b(0, 0, 0.1);
            } else if (enumFace == EnumFacing.SOUTH) {
                GlStateManager.func_179137_b(0, 0, 0.9);
            } else if (enumFace == EnumFacing.WEST) {
                // A 90 degree turn about Y maps the next offset (-0.5, 0, -0.4) to (-0.4, 0, 0.5)
                // in block space, so WEST ends at x 0.1, z 0.5; for EAST the same turn gives x
                // 0.9, z 0.5.
                GlStateManager.func_179114_b(90, 0, 1, 0);
                GlStateManager.func_179137_b(-0.5, 0, -0.4);
            } else if (enumFace == EnumFacing.EAST) {
                GlStateManager.func_179114_b(90, 0, 1, 0);
                GlStateManager.func_179137_b(-0.5, 0, 0.4);
            }
            // Any facing not matched above keeps the item at x 0.5, z 0.
            GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            RenderHelper.func_74519_b();
            itemRenderer.func_181564_a(inputStack, ItemCameraTransforms.TransformType.FIXED);
            RenderHelper.func_74518_a();
            GlStateManager.func_179145_e();
        }

        GlStateManager.func_179121_F();
    }
}
