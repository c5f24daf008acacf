package com.quarizo.solar.api.recipes;

import java.util.LinkedList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/**
 * Ingredients keep the order they were passed in, one Ingredient per Item.
 */
public class OfferingRecipe
{

    private LinkedList<Ingredient> ingredients = new LinkedList<>();
    private ItemStack outputStack;

    public OfferingRecipe(ItemStack outputStack, Item... ingredients)
    {
        this.outputStack = outputStack;
        for (Item i : ingredients) this.ingredients.add(Ingredient.func_193367_a(i));
    }

    /**
     * Gets all the ingredients necessary for this recipe to work.
     *
     * @return list of ingredients.
     */
    public LinkedList<Ingredient> getIngredients()
    {
        // Returns the live list, so changes by the caller alter the recipe itself.
        return this.ingredients;
    }

    /**
     * Returns the result of the recipe.
     *
     * @return output stack to be dropped.
     */
    public ItemStack getOutputStack()
    {
        return outputStack;
    }
}
