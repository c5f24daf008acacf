// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class Bootstrap {
	/** Registers the game's blocks, items, potions, sounds and biomes in ForgeRegistries. */
	public static void func_151354_b() {
		// No run-once flag, unlike the game's bootstrap.
		for (Class<?> c : new Class<?>[] {Blocks.class, Items.class, MobEffects.class, Biomes.class}) {
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		SoundEvent.func_187504_b();
	}
}
