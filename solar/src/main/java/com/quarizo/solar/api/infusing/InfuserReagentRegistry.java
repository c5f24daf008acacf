package com.quarizo.solar.api.infusing;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.quarizo.solar.common.items.enums.RuneType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.World;

/**
 * Registry names and reagents map one-to-one, so a reagent instance can be registered under only
 * one name.
 */
public class InfuserReagentRegistry
{
    //Don't count just used for enabling/disabling reagents.
    public static final Map<InfuserReagent, Boolean> enabledReagents = new LinkedHashMap<>();
    //Dummy registry to register reagents.
    private static final BiMap<String, InfuserReagent> registry = HashBiMap.create();

    //List of Reagents in each world. This way all reagents stay randomized for each and every single world and don't update when a different world is loaded.
    public static final Map<World, List<InfuserReagent>> worldReagents = new HashMap<>();

    /**
     * This function registers reagent to available lists. Your reagent won't work without this.
     * You may register it just once.
     *
     * @param registryName the registration name you'll be accessing the reagent by.
     * @param enabled      Wether this reagent should be enabled or disabled.
     */
    public static void registerReagent(InfuserReagent reagent, String registryName, boolean enabled)
    {
        if (reagent != null)
        {
            if (registry.containsKey(registryName))
            {
                // A taken name is ignored silently, so the first registration wins and the enabled
                // flag of the later call is lost.
                return;
            }
            registry.put(registryName, reagent);
            enabledReagents.put(reagent, enabled);
        }
    }


    public static InfuserReagent getByRegistrationName(String registrationName)
    {
        return registry.get(registrationName);
    }

    public static String getNameByReagent(InfuserReagent reagent)
    {
        return registry.inverse().get(reagent);
    }

    public static List<InfuserReagent> getReagents()
    {
        List<InfuserReagent> reagents = new ArrayList<>();

        // Registration order, so a world's seed always picks the same reagents.
        enabledReagents.forEach((reagent, isEnabled) ->
        {
            if (isEnabled)
                reagents.add(reagent);
        });
        return reagents;
    }

    //Load the reagents into storage mapped to the specific world.
    public static void loadReagents(World world)
    {
        // Each world is filled once; later calls keep the first pick even if registrations or
        // enabled flags change.
        if (worldReagents.get(world) != null)
            return;

        List<InfuserReagent> infuserReagents = new ArrayList<>();

        List<InfuserReagent> allReagents = getReagents();

        for (RuneType type : RuneType.values())
        {
            List<InfuserReagent> typeReagents = new ArrayList<>();

            allReagents.forEach(reagent ->
            {
                if (reagent.getRuneType() == type)
                    typeReagents.add(reagent);
            });

            // Rune types with no enabled reagent add nothing, so the world list can be shorter
            // than the number of rune types.
            if (typeReagents.size() != 0)
            {
                if (typeReagents.size() == 1)
                {
                    infuserReagents.add(typeReagents.get(0));
                }
                else
                {
                    // A new Random is seeded from the world each time, so the pick is repeatable
                    // for that world.
                    int randomReagent = new Random(world.func_72905_C()).nextInt(typeReagents.size()); //Add world seed to randomized chance. Random seed is equal for each world.
                    infuserReagents.add(typeReagents.get(randomReagent));
                }
            }
        }
        worldReagents.put(world, infuserReagents);
    }

    public static List<InfuserReagent> getWorldReagents(World world)
    {
        // Returns null until loadReagents has run for this world.
        return worldReagents.get(world);
    }
}
