/*
 * Registers a custom villager profession with one career, and hooks a village house structure into
 * world generation. All of it runs inside the profession registry event, so OLD_PRIEST_PROFESSION
 * stays null until that event fires.
 */
package com.quarizo.solar.common.registry;

import com.quarizo.solar.common.world.VillageOldPriestHouse;

import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

@Mod.EventBusSubscriber(modid = "solar")
public class ModVillage {
    public static VillagerRegistry.VillagerProfession OLD_PRIEST_PROFESSION = null;

    @SubscribeEvent
    public static void registerProfession(final RegistryEvent.Register<VillagerRegistry.VillagerProfession> event) {
        // The profession is built and registered first because the career created next takes it as
        // its owner.
        OLD_PRIEST_PROFESSION = new VillagerRegistry.VillagerProfession("solar:old_priest", "solar:textures/entity/villager/old_priest.png", "minecraft:textures/entity/zombie_villager/zombie_villager.png");

        event.getRegistry().register(OLD_PRIEST_PROFESSION);
        VillagerRegistry.VillagerCareer priest = new VillagerRegistry.VillagerCareer(OLD_PRIEST_PROFESSION, "solar.priest");
        // Level 1 is the only trade level given, so the career has just this one trade.
        priest.addTrade(1, new SolarTrade());

        // The village creation handler and the structure id are set up here too, so they only take
        // effect once this event has run.
        VillagerRegistry.instance().registerVillageCreationHandler(new VillageOldPriestHouse.VillageManager());
        MapGenStructureIO.func_143031_a(VillageOldPriestHouse.class, "solar:OldPriestHouse");
    }

    public static class SolarTrade implements EntityVillager.ITradeList {
        @Override
        public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
            // Adds the same single recipe on every call, ignoring the merchant and the random
            // source: the player gives one Items.field_151166_bC and gets ModItems.JOURNAL.
            recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC), ModItems.JOURNAL));
        }
    }
}
