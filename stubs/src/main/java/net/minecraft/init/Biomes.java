// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's biomes the mod and the world name, registered as minecraft:<name> when this class initialises. */
public class Biomes {
	public static final Biome field_76772_c = biome("plains", "Plains");
	public static final Biome field_76769_d = biome("desert", "Desert");
	public static final Biome field_150588_X = biome("savanna", "Savanna");
	public static final Biome field_76778_j = biome("hell", "Hell");

	private static Biome biome(String name, String displayName) {
		Biome biome = new Biome(new Biome.BiomeProperties(displayName)).setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}
}
