/*
 * Defines the mod's sound events, each using one ResourceLocation as both its sound id and its
 * registry name, and registers them when the sound registry event fires.
 */
package com.quarizo.solar.common.registry;

import com.quarizo.solar.Solar;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = Solar.MODID)
public class ModSounds {

	public static final SoundEvent SPELL_ACTIVATED = create("spell_activated");
	public static final SoundEvent ALTAR_FINISH = create("altar_finish");

	private static SoundEvent create(String name) {
		ResourceLocation location = new ResourceLocation(Solar.MODID, name);
		// One location serves for both, so a sound's id and its registry entry always match, for
		// example Solar.MODID with "altar_finish".
		return new SoundEvent(location).setRegistryName(location);
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().registerAll(SPELL_ACTIVATED, ALTAR_FINISH);
	}
}
