package com.quarizo.solar.api.ritual;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Rituals are kept in registration order so matching in RitualProgress checks them in that order.
 */
public class RitualRegistry
{

    /**
     * Logs registration conflicts instead of throwing.
     */
    private static Logger LOGGER = LogManager.getLogger("RitualRegistry");

    /**
     * Contains all registered rituals and whether they are enabled or disabled.
     */
    public static final Map<Ritual, Boolean> enabledRituals = new LinkedHashMap<>();
    private static final BiMap<String, Ritual> registry = HashBiMap.create();

    /**
     * Registers a Ritual under its registration name.
     * This function must be called even if a custom ritual class is used.
     *
     * @param ritual  The Ritual to register.
     * @param enabled Will decide whether the spell is enabled or disabled on startup.
     * @return Returns null if the ritual is null, its registration name is already taken or its energy signature is already used, and the ritual itself otherwise.
     */
    public static Ritual registerRitual(Ritual ritual, boolean enabled)
    {
        if (ritual != null)
        {
            // A taken registration name is refused with null and logged.
            if (registry.containsKey(ritual.getRegistrationName()))
            {
                LOGGER.error("A Ritual with the registration name:  \"" + ritual.getRegistrationName() + "\" has already been registered." + " Ritual name: " + ritual.getName());
                return null;
            }

            // A duplicate energy map is logged and refused with null, like a taken name.
            for (Map.Entry<Ritual, Boolean> entry : enabledRituals.entrySet())
            {
                if (entry.getKey().getEnergyNeeded().equals(ritual.getEnergyNeeded()))
                {
                    LOGGER.error("There are 2 rituals with the same energy signature!: " + ritual.getRegistrationName() + " and " + entry.getKey().getRegistrationName());
                    return null;
                }
            }
            registry.put(ritual.getRegistrationName(), ritual);
            enabledRituals.put(ritual, enabled);
            return ritual;
        }
        return null;
    }

    /**
     * Get a ritual by it's set registration name.
     *
     * @param registrationName The registration name of the ritual.
     * @return A ritual if it exists
     */
    public static Ritual getByRegistrationName(String registrationName)
    {
        return registry.get(registrationName);
    }

    /**
     * Returns a list of enabled rituals.
     */
    public static List<Ritual> getRituals()
    {
        List<Ritual> rituals = new ArrayList<>();
        // LinkedHashMap keeps registration order, so earlier rituals win when several energy maps
        // match.
        enabledRituals.forEach((ritual, isEnabled) ->
        {
            if (isEnabled)
                rituals.add(ritual);
        });
        return rituals;
    }
}
