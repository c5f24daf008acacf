// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's biomes the mod and the world name, registered as minecraft:<name> when this class initialises. */
public class Biomes {
	public static final Biome field_76772_c = biome("plains");
	public static final Biome field_76769_d = biome("desert");
	public static final Biome field_150588_X = biome("savanna");
	public static final Biome field_76778_j = biome("hell");

	private static Biome biome(String name) {
		Biome biome = new Biome().setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}
}
