package com.quarizo.solar.api.spell;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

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
    private static final BiMap<String, Spell> registry = HashBiMap.create();

    /**
     * Registers a Spell under its registration name.
     *
     * @return null if the spell is null or its registration name is already taken, the spell otherwise.
     */
    public static Spell registerSpell(Spell spell, boolean enabled)
    {
        if (spell != null)
        {
            if (registry.containsKey(spell.getRegistrationName()))
            {
                LOGGER.error("A Spell with the registration name:  \"" + spell.getRegistrationName() + "\" has already been registered." + " Spell name: " + spell.getName());
                return null;
            }
            registry.put(spell.getRegistrationName(), spell);
            enabledSpells.put(spell, enabled);
            return spell;
        }
        return null;
    }

    public static Spell getByRegistrationName(String registrationName)
    {
        return registry.get(registrationName);
    }
}
