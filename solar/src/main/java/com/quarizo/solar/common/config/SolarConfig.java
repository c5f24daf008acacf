/*
 * Forge config holder whose public static fields become config entries, grouped into worldgen
 * settings and ritual toggles. ModRituals reads the ritual flags during preInit. onConfigChanged
 * reloads the values when this mod's settings are edited in-game.
 */
package com.quarizo.solar.common.config;

import com.quarizo.solar.Solar;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = Solar.MODID)
@Mod.EventBusSubscriber(modid = Solar.MODID)
public class SolarConfig {

	@Config.Comment("Worldgen settings")
	public static ConfigWorldgen worldGen = new ConfigWorldgen();
	@Config.Comment("Ritual Settings - True ritual enabled. False ritual not enabled")
	public static ConfigRituals rituals = new ConfigRituals();

	@SubscribeEvent
	public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {

		// The event fires for every mod's config, so the mod id check limits the sync to this one.
		// Syncing with Config.Type.INSTANCE writes the stored values back into these static
		// fields.
		if(event.getModID().equals(Solar.MODID))
			ConfigManager.sync(event.getModID(), Config.Type.INSTANCE);
	}

	public static class ConfigWorldgen {

		@Config.Comment("True if altar can spawn")
		public boolean spawnAltarStructure = true;
		@Config.Comment("True if silver ore can spawn")
		public boolean spawnSilverOre = true;
		@Config.Comment("True if moon flower can spawn")
		public boolean spawnMoonFlower = true;
		@Config.Comment("True if fiery flower can spawn")
		public boolean spawnFieryFlower = true;
		@Config.Comment("True if ancient menhirs can spawn")
		public boolean spawnAncientMenhir = true;
		@Config.Comment("An ancient menhir is tried once every this many generated chunks")
		public int minimumChunksBetween = 32;

	}

	public static class ConfigRituals {

		public boolean botanicalGrowth = true;
		public boolean clearSkies = true;
		public boolean highTide = true;
		public boolean hunt = true;
		public boolean lunarEmbrace = true;
		public boolean purification = true;
		public boolean rain = true;
		public boolean risingMoon = true;
		public boolean risingSun = true;
		public boolean solarProtection = true;
		public boolean summerHeat = true;
		public boolean levitation = true;
		/**
		 * The config key follows this spelling and ModRituals refers to it by name, so renaming
		 * the field changes the key stored in the config file.
		 */
		public boolean stabalizedEarth = true;
		public boolean meltingAlloy = true;
		public boolean windWard = true;

	}
}
