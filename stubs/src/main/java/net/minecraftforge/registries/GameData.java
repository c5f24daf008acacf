// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class GameData {
	/** Host-only: the mod id the loader is loading (names without a domain get it). */
	public static String activeModId = "minecraft";

	public static ResourceLocation checkPrefix(String name) {
		int index = name.lastIndexOf(':');
		return new ResourceLocation(index < 0 ? activeModId : name.substring(0, index), name.substring(index + 1));
	}
}
