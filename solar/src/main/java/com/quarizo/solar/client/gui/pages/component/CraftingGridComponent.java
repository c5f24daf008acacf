/*
 * Reads a recipe from the Forge recipe registry by location and draws it on a page: the crafted
 * item first, then a grid texture, then one stack per ingredient in a cell taken from its index
 * and the recipe width. The constructor does all recipe reading once, so draw only walks itemList.
 * The 0,5,1 offset at the start of draw comes before its first push, and the 0,180 offset comes
 * after the last pop, so both stay in effect for whatever the caller draws next.
 */
package com.quarizo.solar.client.gui.pages.component;

import java.util.LinkedList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.lwjgl.opengl.GL11;

public class CraftingGridComponent extends PageComponent {

    /**
     * Holds one entry per ingredient slot in recipe order. An ingredient with no matching stacks
     * still takes a place, as ItemStack.field_190927_a, so the stacks after it keep their cells.
     */
    private LinkedList<ItemStack> itemList = new LinkedList<>();
    private final ItemStack craftedItem;
    private final int width;

    public CraftingGridComponent(ResourceLocation location) {
        // The recipe is used without a null check, so the constructor relies on location naming a
        // registered recipe.
        IRecipe recipe = ForgeRegistries.RECIPES.getValue(location);
        System.out.println(location);
        NonNullList<Ingredient> ingredients = recipe.func_192400_c();
        craftedItem = recipe.func_77571_b();
        // A shaped recipe lists its ingredients row by row in its own width; others fill rows of three.
        width = recipe instanceof IShapedRecipe ? ((IShapedRecipe) recipe).getRecipeWidth() : 3;
        for (int i = 0; i < recipe.func_192400_c().size(); i++) {
            Ingredient ingredient = ingredients.get(i);
            if (ingredient.func_193365_a().length > 0) {
                // Only the first matching stack of each ingredient is kept, so an ingredient that
                // accepts several items always shows the same one.
                ItemStack stack = ingredient.func_193365_a()[0];
                itemList.add(stack);
            } else {
                itemList.add(ItemStack.field_190927_a);
            }
        }
    }

    @Override
    public void draw(int x, int y, FontRenderer fontRenderer) {
        GlStateManager.func_179109_b(0, 5, 1);
        GlStateManager.func_179094_E();

        GlStateManager.func_179140_f();
        GlStateManager.func_179091_B();
        GlStateManager.func_179126_j();
        RenderHelper.func_74519_b();
        GlStateManager.func_179124_c(255f, 255f, 255f);

        // The crafted item gets its own push and pop so that its 69,0,400 offset and 2x scale do
        // not carry over to the grid below it.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(69, 0, 400);
        GlStateManager.func_179152_a(2, 2, 2);
        Minecraft.func_71410_x().func_175599_af().func_175042_a(craftedItem, 0, 0);
        GlStateManager.func_179121_F();

        GlStateManager.func_179109_b(0, 50, 0);
        GlStateManager.func_179109_b(21, 0, 1);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("solar", "textures/gui/book/crafting_grid.png"));
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // The four vertices below make one 128x128 textured square covering the full texture.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        bufferbuilder.func_181662_b(0.0D, 128D, 0D).func_187315_a(0D, 1D).func_181675_d();
        bufferbuilder.func_181662_b(128D, 128D, 0D).func_187315_a(1D, 1D).func_181675_d();
        bufferbuilder.func_181662_b(128D, 0D, 0D).func_187315_a(1D, 0D).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 0D, 0D).func_187315_a(0D, 0D).func_181675_d();
        tessellator.func_78381_a();

        // The 8,8 offset puts cell 0 inside the grid texture's border; every later cell is placed
        // 40 units from it per column or row.
        GlStateManager.func_179109_b(8, 8, 1);

        int itemAmount = 0;

        for (ItemStack stack : itemList) {
            // Index to cell: in a recipe three wide, the fifth stack (index 4) gives column 1, row 1,
            // i.e. an offset of 40,40 before the 2x scale.
            int xLoc = itemAmount % width;
            int yLoc = itemAmount / width;

            // Each stack is drawn in its own push and pop, so each cell offset starts from the
            // same corner instead of adding to the previous one.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(xLoc * 40, yLoc * 40, 400);
            GlStateManager.func_179152_a(2, 2, 2);
            Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, 0, 0);
            GlStateManager.func_179121_F();
            itemAmount++;
        }

        GlStateManager.func_179101_C();
        GlStateManager.func_179097_i();
        GlStateManager.func_179145_e();
        // This pop matches the push made at the top of draw. It undoes everything after that push
        // but not the 0,5,1 offset made before it.
        GlStateManager.func_179121_F();

        // Left in effect after the pop so that the next component starts 180 units lower, below
        // the grid.
        GlStateManager.func_179109_b(0, 180, 0);
    }
}
