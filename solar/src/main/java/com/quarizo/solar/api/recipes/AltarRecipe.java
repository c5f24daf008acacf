/*
 * Holds one altar recipe in final fields: the ingredient that matches the input, the stack
 * produced, and the energy the altar spends to make it.
 */
package com.quarizo.solar.api.recipes;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class AltarRecipe
{
    private final Ingredient input;
    private final ItemStack output;
    private final int energyCost;

    public AltarRecipe(Ingredient input, ItemStack output, int energyCost)
    {
        this.input = input;
        this.output = output;
        this.energyCost = energyCost;
    }

    public Ingredient getInput()
    {
        return input;
    }

    public ItemStack getOutput()
    {
        return output;
    }

    public int getEnergyCost()
    {
        return energyCost;
    }
}
