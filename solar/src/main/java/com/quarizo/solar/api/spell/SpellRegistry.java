package com.quarizo.solar.api.spell;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SpellRegistry
{

    private static Logger LOGGER = LogManager.getLogger("SpellRegistry");

    /**
     * Contains all registered spells and whether they are enabled or disabled.
     */
    public static final Map<Spell, Boolean> enabledSpells = new LinkedHashMap<>();
    /**
     * Unlike the ritual and reagent registries, a plain map with no lookup from spell to name.
     */
    private static final Map<String, Spell> registry = new HashMap<>();

    /**
     * Registers a Spell under its registration name; a taken name is logged and refused.
     */
    public static void registerSpell(Spell spell, boolean enabled)
    {
        // Only the name must be unique; unlike rituals, no other duplicate check is made.
        if (registry.containsKey(spell.getRegistrationName()))
        {
            LOGGER.error("A Spell with the registration name:  \"" + spell.getRegistrationName() + "\" has already been registered." + " Spell name: " + spell.getName());
            return;
        }
        registry.put(spell.getRegistrationName(), spell);
        enabledSpells.put(spell, enabled);
    }

    public static Spell getByRegistrationName(String registrationName)
    {
        return registry.get(registrationName);
    }
}
