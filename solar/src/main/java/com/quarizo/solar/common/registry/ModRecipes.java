package com.quarizo.solar.common.registry;

import com.quarizo.solar.api.infusing.InfuserReagent;
import com.quarizo.solar.api.infusing.InfuserReagentRegistry;
import com.quarizo.solar.api.recipes.AltarRecipe;
import com.quarizo.solar.api.recipes.AltarRecipeRegistry;
import com.quarizo.solar.api.recipes.OfferingRecipe;
import com.quarizo.solar.api.recipes.OfferingRecipeRegister;
import com.quarizo.solar.common.items.enums.InfusedType;
import com.quarizo.solar.common.items.enums.RuneType;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreDictionary;

public class ModRecipes {

	/**
	 * Runs in init, after the items are registered. The registration names are the recipes' and
	 * reagents' identifiers.
	 */
	public static void init() {

		// Each altar recipe turns one ingredient into one stack; the amulet recipe uses 200 where
		// each infused ingot uses 100.
		AltarRecipeRegistry.registerRecipe(new AltarRecipe(Ingredient.func_193367_a(ModItems.DULL_AMULET), new ItemStack(ModItems.RITUAL_AMULET), 200), "ritual_amulet", true);
		AltarRecipeRegistry.registerRecipe(new AltarRecipe(Ingredient.func_193367_a(Items.field_151043_k), InfusedType.GOLD.getStack(), 100), "infused_gold", true);
		AltarRecipeRegistry.registerRecipe(new AltarRecipe(Ingredient.func_193367_a(ModItems.SILVER_INGOT), InfusedType.SILVER.getStack(), 100), "infused_silver", true);

		// The shrine matches the offerings against its slots in reverse, so the four silver
		// ingots are offered before the four gold ingots.
		Item gold = Items.field_151043_k;
		Item silver = ModItems.SILVER_INGOT;
		// Eight offerings give one dull amulet.
		OfferingRecipeRegister.registerRecipe(new OfferingRecipe(new ItemStack(ModItems.DULL_AMULET), gold, gold, gold, gold, silver, silver, silver, silver), "dull_amulet", true);

		// Two reagents per rune type; each world uses one of the two, picked from its seed.
		registerReagent(RuneType.FIRE, Items.field_151065_br, "blaze_powder");
		registerReagent(RuneType.FIRE, Items.field_151059_bz, "fire_charge");
		registerReagent(RuneType.WATER, Items.field_179562_cC, "prismarine_shard");
		registerReagent(RuneType.WATER, Items.field_151115_aP, "fish");
		registerReagent(RuneType.EARTH, Items.field_151119_aD, "clay_ball");
		registerReagent(RuneType.EARTH, Items.field_151145_ak, "flint");
		registerReagent(RuneType.WIND, Items.field_151008_G, "feather");
		registerReagent(RuneType.WIND, Items.field_151073_bk, "ghast_tear");
		registerReagent(RuneType.TIME, Items.field_151113_aN, "clock");
		registerReagent(RuneType.TIME, Items.field_151079_bi, "ender_pearl");
		registerReagent(RuneType.LIFE, Items.field_151034_e, "apple");
		registerReagent(RuneType.LIFE, Items.field_151014_N, "wheat_seeds");
		registerReagent(RuneType.SUN, Items.field_151114_aO, "glowstone_dust");
		registerReagent(RuneType.SUN, Items.field_151074_bl, "gold_nugget");
		registerReagent(RuneType.MOON, Items.field_151128_bU, "quartz");
		registerReagent(RuneType.MOON, Items.field_151126_ay, "snowball");

		// The broken altar looks silver up by this ore name.
		OreDictionary.registerOre("ingotSilver", ModItems.SILVER_INGOT);
	}

	/**
	 * Pairs the item with its rune type and registers it under the given name, with the same true
	 * flag as the recipes.
	 */
	private static void registerReagent(RuneType type, Item item, String name) {
		InfuserReagentRegistry.registerReagent(new InfuserReagent(type, item), name, true);
	}
}
