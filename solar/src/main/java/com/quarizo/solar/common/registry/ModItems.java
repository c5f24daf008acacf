/*
 * The mod's items are created as static fields and registered from the item registry event,
 * together with the crafting components and the mod's entities. A static block builds one crafting
 * component per CraftingPart constant, named by the constant's lower-case name. The components are
 * kept in an EnumMap, so later code can look one up by its part. Entities get sequential mod-local
 * ids in the order they are registered.
 */
package com.quarizo.solar.common.registry;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.entity.EntitySpellContainer;
import com.quarizo.solar.common.entity.item.RuneEntity;
import com.quarizo.solar.common.entity.villager.VillagerQuest;
import com.quarizo.solar.common.items.ItemCraftingComponent;
import com.quarizo.solar.common.items.ItemDullAmulet;
import com.quarizo.solar.common.items.ItemEnergyCore;
import com.quarizo.solar.common.items.ItemGuideBook;
import com.quarizo.solar.common.items.ItemInfusedIngot;
import com.quarizo.solar.common.items.ItemJournal;
import com.quarizo.solar.common.items.ItemLunarFocus;
import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.items.ItemRune;
import com.quarizo.solar.common.items.ItemSilverIngot;
import com.quarizo.solar.common.items.ItemSilverNugget;
import com.quarizo.solar.common.items.ItemSolarFocus;
import com.quarizo.solar.common.items.enums.CraftingPart;
import com.quarizo.solar.common.items.ring.ItemRingFlight;
import com.quarizo.solar.common.items.ring.ItemRingUndead;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * The registry names are stored in saved worlds, so they must not change.
 */
@Mod.EventBusSubscriber(modid = Solar.MODID)
public class ModItems {

	// ItemRune takes no name, so its registry name and tab are given here.
	public static final Item RUNES = new ItemRune().setRegistryName("rune").func_77637_a(Solar.SOLAR_TAB);
	/**
	 * These items take their names in their constructors, unlike RUNES above.
	 */
	public static final ItemRitualAmulet RITUAL_AMULET = new ItemRitualAmulet("ritual_amulet");
	public static final ItemDullAmulet DULL_AMULET = new ItemDullAmulet("dull_amulet");
	public static final ItemJournal JOURNAL = new ItemJournal("journal");
	public static final ItemGuideBook GUIDE_BOOK = new ItemGuideBook("guide_book");
	public static final ItemSilverIngot SILVER_INGOT = new ItemSilverIngot("silver_ingot");
	public static final ItemSilverNugget SILVER_NUGGET = new ItemSilverNugget("silver_nugget");
	public static final ItemInfusedIngot INFUSED = new ItemInfusedIngot("infused_ingot");
	public static final ItemEnergyCore ENERGY_CORE = new ItemEnergyCore("energy_core");
	public static final ItemSolarFocus SOLAR_FOCUS = new ItemSolarFocus("solar_focus");
	public static final ItemLunarFocus LUNAR_FOCUS = new ItemLunarFocus("lunar_focus");
	public static final ItemRingFlight RING_FLIGHT = new ItemRingFlight("ring_flight");
	public static final ItemRingUndead RING_UNDEAD = new ItemRingUndead("ring_undead");
	/**
	 * EnumMap iterates in the enum's declaration order, and that order sets the components'
	 * registration order.
	 */
	public static final Map<CraftingPart, ItemCraftingComponent> CRAFTING_PARTS = new EnumMap<>(CraftingPart.class);

	static {
		for (CraftingPart part : CraftingPart.values())
			CRAFTING_PARTS.put(part, new ItemCraftingComponent(part.name().toLowerCase(Locale.ROOT)));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// The named items are registered first, in this order; the crafting components follow.
		event.getRegistry().registerAll(RUNES, RITUAL_AMULET, DULL_AMULET, JOURNAL, GUIDE_BOOK, SILVER_INGOT, SILVER_NUGGET,
				INFUSED, ENERGY_CORE, SOLAR_FOCUS, LUNAR_FOCUS, RING_FLIGHT, RING_UNDEAD);
		for (ItemCraftingComponent part : CRAFTING_PARTS.values())
			event.getRegistry().register(part);

		// The mod's entities are registered alongside its items; ids are per mod. The names give the
		// translation keys entity.solar.<name>.name.
		int id = 0;
		// id++ hands out 0, 1 and 2 in call order, so inserting an entity in between shifts the
		// ids of every entity after it. The arguments 64 and 20 are the tracking range and the
		// update frequency, and the last flag says whether velocity updates are sent.
		EntityRegistry.registerModEntity(new ResourceLocation(Solar.MODID, "rune"), RuneEntity.class, Solar.MODID + ".rune", id++, Solar.instance, 64, 20, true);
		// The spell container uses the same range and frequency as the rune, but it sends no
		// velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation(Solar.MODID, "spell_container"), EntitySpellContainer.class, Solar.MODID + ".spell_container", id++, Solar.instance, 64, 20, false);
		// The quest villager is tracked from further away (80) and updated every 3 ticks instead
		// of every 20.
		EntityRegistry.registerModEntity(new ResourceLocation(Solar.MODID, "villager_quest"), VillagerQuest.class, Solar.MODID + ".villager_quest", id++, Solar.instance, 80, 3, true);
	}
}
