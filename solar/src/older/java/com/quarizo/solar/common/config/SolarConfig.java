/*
 * Declares the Forge annotation config for the mod id "solar", split into a worldgen group and a
 * rituals group of boolean toggles that all default to true. Forge exposes the public static
 * fields as config categories. onConfigChanged copies the stored values back into these fields
 * whenever a config-change event for this mod arrives.
 */
package com.quarizo.solar.common.config;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "solar")
@Mod.EventBusSubscriber(modid = "solar")
public class SolarConfig {

    @Config.Comment("Worldgen settings")
    public static ConfigWorldgen worldGen = new ConfigWorldgen();
    @Config.Comment("Ritual Settings - True ritual enabled. False ritual not enabled")
    public static ConfigRituals rituals = new ConfigRituals();

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The event is posted for every mod's config, so this id check keeps changes to other mods
        // from triggering a sync of this one.
        if (event.getModID().equals("solar")) {
            ConfigManager.sync(event.getModID(), Config.Type.INSTANCE);
        }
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
    }

    /**
     * One toggle per ritual, all enabled by default. Forge uses the field names as the stored
     * keys, so renaming a field changes the key it reads and writes.
     */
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
        public boolean stabalizedEarth = true;
        public boolean meltingAlloy = true;
    }
}
