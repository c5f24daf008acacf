package com.quarizo.solar.api.recipes;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * Registry names and recipes map one-to-one; a recipe instance can be registered under only one
 * name.
 */
public class AltarRecipeRegistry
{

    //Contains a list of recipes and their enabled status.
    public static final Map<AltarRecipe, Boolean> enabledRecipes = new HashMap<>();
    //Dummy registry to register recipes.
    private static final BiMap<String, AltarRecipe> registry = HashBiMap.create();

    /**
     * This function registers recipes to available lists. Your recipe won't work without this.
     *
     * @param recipe           Your recipe to be registered.
     * @param registrationName the registration name you'll be accessing the recipe by.
     * @param enabled          Wether this recipe should be enabled or disabled.
     * @return the registered recipe, or null if the recipe is null or the registration name is already taken.
     */
    public static AltarRecipe registerRecipe(AltarRecipe recipe, String registrationName, boolean enabled)
    {
        if (recipe != null)
        {
            // A taken name makes registration fail with null and leaves the existing recipe and
            // its enabled flag untouched.
            if (registry.containsKey(registrationName))
            {
                return null;
            }
            registry.put(registrationName, recipe);
            enabledRecipes.put(recipe, enabled);
            return recipe;
        }
        return null;
    }

    /**
     * Gets the recipe by its registration name.
     *
     * @param registrationName the registration name you chose for your recipe.
     * @return your recipe if it exists.
     */
    public static AltarRecipe getByRegistrationName(String registrationName)
    {
        return registry.get(registrationName);
    }

    /**
     * Gets the registration name of the recipe.
     *
     * @param recipe specific recipe to get the registration name of.
     * @return string of the recipe specific registration name.
     */
    public static String getRegistrationName(AltarRecipe recipe)
    {
        return registry.inverse().get(recipe);
    }

    /**
     * Returns all recipes that are enabled and are available to the players to use.
     *
     * @return A list of enabled recipes.
     */
    public static List<AltarRecipe> getRecipes()
    {
        List<AltarRecipe> recipes = new ArrayList<>();
        // Order follows the HashMap, so callers should not rely on the order of the returned list.
        enabledRecipes.forEach((recipe, isEnabled) ->
        {
            if (isEnabled)
                recipes.add(recipe);
        });
        return recipes;
    }

    /**
     * Finds a matching recipe given an input stack.
     *
     * @param input item that you presume to be the a part of a recipe.
     * @return an AltarRecipe object if found, null otherwise.
     */
    public static AltarRecipe findMatchingInput(ItemStack input)
    {
        // Searches every registered recipe, disabled ones included, and returns the first whose
        // input matches; iteration order of the BiMap decides ties.
        for (AltarRecipe recipe : registry.values())
            if (recipe.getInput().apply(input))
                return recipe;
        return null;
    }
}
