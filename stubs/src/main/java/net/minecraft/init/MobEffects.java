// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's potions the mod names, registered as minecraft:<name> when this class initialises. */
public class MobEffects {
	public static final Potion field_76420_g = potion("strength");
	public static final Potion field_76429_m = potion("resistance");
	public static final Potion field_76426_n = potion("fire_resistance");
	public static final Potion field_76427_o = potion("water_breathing");
	public static final Potion field_76439_r = potion("night_vision");

	private static Potion potion(String name) {
		Potion potion = new Potion().setRegistryName(new ResourceLocation(name));
		ForgeRegistries.POTIONS.register(potion);
		return potion;
	}
}
