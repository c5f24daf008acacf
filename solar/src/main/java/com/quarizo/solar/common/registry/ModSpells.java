/*
 * Builds the nine spells once as static constants and registers each with SpellRegistry during
 * preInit. Other code can therefore compare against a fixed instance; SpellEvents, for example,
 * matches an amulet's stored handle against WIND_WARD's registration name. Unlike ModRituals, no
 * config flag is consulted here.
 */
package com.quarizo.solar.common.registry;

import com.quarizo.solar.api.spell.SpellRegistry;
import com.quarizo.solar.common.spells.SpellBotanicalGrowth;
import com.quarizo.solar.common.spells.SpellHighTide;
import com.quarizo.solar.common.spells.SpellHunt;
import com.quarizo.solar.common.spells.SpellLevitation;
import com.quarizo.solar.common.spells.SpellLunarEmbrace;
import com.quarizo.solar.common.spells.SpellMeltingAlloy;
import com.quarizo.solar.common.spells.SpellSolarProtection;
import com.quarizo.solar.common.spells.SpellSummerHeat;
import com.quarizo.solar.common.spells.SpellWindWard;

public class ModSpells {

	/**
	 * Each constructor takes a "spell_"-prefixed id, which is what getRegistrationName is compared
	 * against elsewhere.
	 */
	public static final SpellSummerHeat SUMMER_HEAT = new SpellSummerHeat("spell_summer_heat");
	public static final SpellHighTide HIGH_TIDE = new SpellHighTide("spell_high_tide");
	public static final SpellSolarProtection SOLAR_PROTECTION = new SpellSolarProtection("spell_solar_protection");
	public static final SpellLunarEmbrace LUNAR_EMBRACE = new SpellLunarEmbrace("spell_lunar_embrace");
	public static final SpellHunt HUNT = new SpellHunt("spell_hunt");
	public static final SpellBotanicalGrowth BOTANICAL_GROWTH = new SpellBotanicalGrowth("spell_botanical_growth");
	public static final SpellLevitation LEVITATION = new SpellLevitation("spell_levitation");
	public static final SpellMeltingAlloy MELTING_ALLOY = new SpellMeltingAlloy("spell_melting_alloy");
	public static final SpellWindWard WIND_WARD = new SpellWindWard("spell_wind_ward");

	public static void init() {

		// Every spell gets true as the second argument, where ModRituals passes a SolarConfig
		// flag, so none of them can be switched off through the config.
		SpellRegistry.registerSpell(SUMMER_HEAT, true);
		SpellRegistry.registerSpell(HIGH_TIDE, true);
		SpellRegistry.registerSpell(SOLAR_PROTECTION, true);
		SpellRegistry.registerSpell(LUNAR_EMBRACE, true);
		SpellRegistry.registerSpell(HUNT, true);
		SpellRegistry.registerSpell(BOTANICAL_GROWTH, true);
		SpellRegistry.registerSpell(LEVITATION, true);
		SpellRegistry.registerSpell(MELTING_ALLOY, true);
		SpellRegistry.registerSpell(WIND_WARD, true);


	}
}
