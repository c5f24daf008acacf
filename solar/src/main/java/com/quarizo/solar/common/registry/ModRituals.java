/*
 * Registers every ritual with RitualRegistry, fifteen in all, each paired with its enable flag
 * from SolarConfig.rituals. Solar.preInit calls this before ModSpells.init. Each flag goes in as a
 * boolean value at that moment. A later change synced by SolarConfig.onConfigChanged therefore
 * does not change what was registered here.
 */
package com.quarizo.solar.common.registry;

import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.common.config.SolarConfig;
import com.quarizo.solar.common.rituals.RitualBotanicalGrowth;
import com.quarizo.solar.common.rituals.RitualClearSkies;
import com.quarizo.solar.common.rituals.RitualHighTide;
import com.quarizo.solar.common.rituals.RitualHunt;
import com.quarizo.solar.common.rituals.RitualLevitation;
import com.quarizo.solar.common.rituals.RitualLunarEmbrace;
import com.quarizo.solar.common.rituals.RitualMeltingAlloy;
import com.quarizo.solar.common.rituals.RitualPurification;
import com.quarizo.solar.common.rituals.RitualRain;
import com.quarizo.solar.common.rituals.RitualRisingMoon;
import com.quarizo.solar.common.rituals.RitualRisingSun;
import com.quarizo.solar.common.rituals.RitualSolarProtection;
import com.quarizo.solar.common.rituals.RitualStabilizedEarth;
import com.quarizo.solar.common.rituals.RitualSummerHeat;
import com.quarizo.solar.common.rituals.RitualWindWard;

public class ModRituals {

	public static void init() {

		// The first nine rituals are built with no-argument constructors. The last six, starting
		// with botanical growth, take their id as a string argument.
		RitualRegistry.registerRitual(new RitualRisingSun(), SolarConfig.rituals.risingSun);
		RitualRegistry.registerRitual(new RitualRisingMoon(), SolarConfig.rituals.risingMoon);
		RitualRegistry.registerRitual(new RitualRain(), SolarConfig.rituals.rain);
		RitualRegistry.registerRitual(new RitualClearSkies(), SolarConfig.rituals.clearSkies);
		RitualRegistry.registerRitual(new RitualSummerHeat(), SolarConfig.rituals.summerHeat);
		RitualRegistry.registerRitual(new RitualHighTide(), SolarConfig.rituals.highTide);
		RitualRegistry.registerRitual(new RitualSolarProtection(), SolarConfig.rituals.solarProtection);
		RitualRegistry.registerRitual(new RitualLunarEmbrace(), SolarConfig.rituals.lunarEmbrace);
		RitualRegistry.registerRitual(new RitualHunt(), SolarConfig.rituals.hunt);
		// These string ids share a "ritual_" prefix with the names of the matching spells in
		// ModSpells, which use "spell_". For example, "ritual_wind_ward" goes with
		// "spell_wind_ward".
		RitualRegistry.registerRitual(new RitualBotanicalGrowth("ritual_botanical_growth"), SolarConfig.rituals.botanicalGrowth);
		RitualRegistry.registerRitual(new RitualPurification("ritual_purification"), SolarConfig.rituals.purification);
		RitualRegistry.registerRitual(new RitualLevitation("ritual_levitation"), SolarConfig.rituals.levitation);
		// The flag is read through its field spelling in SolarConfig, while the class and id use
		// "stabilized".
		RitualRegistry.registerRitual(new RitualStabilizedEarth("ritual_stabilized_earth"), SolarConfig.rituals.stabalizedEarth);
		RitualRegistry.registerRitual(new RitualMeltingAlloy("ritual_melting_alloy"), SolarConfig.rituals.meltingAlloy);
		RitualRegistry.registerRitual(new RitualWindWard("ritual_wind_ward"), SolarConfig.rituals.windWard);

	}

}
