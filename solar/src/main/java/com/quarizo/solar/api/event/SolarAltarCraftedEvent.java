package com.quarizo.solar.api.event;

import com.quarizo.solar.api.recipes.AltarRecipe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * This event is fired whenever an {@link AltarRecipe} is crafted.
 * This event is not {@link net.minecraftforge.fml.common.eventhandler.Cancelable}.<br>
 * This event does not have a result. {@link HasResult}<br>
 */
public class SolarAltarCraftedEvent extends Event
{

    private final AltarRecipe recipe;
    private final EntityPlayer player;

    /**
     * Holds both values as given; neither is checked for null here.
     */
    public SolarAltarCraftedEvent(AltarRecipe recipe, EntityPlayer player)
    {
        this.recipe = recipe;
        this.player = player;
    }

    public AltarRecipe getRecipe()
    {
        return recipe;
    }

    public EntityPlayer getPlayer()
    {
        return player;
    }
}
