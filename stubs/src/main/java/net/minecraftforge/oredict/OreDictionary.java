// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, NonNullList<ItemStack>> ORES = new HashMap<>();

	public static void registerOre(String name, Item ore) {
		getOres(name).add(new ItemStack(ore, 1, WILDCARD_VALUE));
	}

	/** The stacks registered under the name, in registration order (an empty list for an unknown name). */
	public static NonNullList<ItemStack> getOres(String name) {
		// Forge's getOres gives an unmodifiable view; this is the live list.
		return ORES.computeIfAbsent(name, n -> NonNullList.func_191196_a());
	}

	/** Same item, and the same metadata unless the target's is the wildcard (and not strict). */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		return target.func_77973_b() == input.func_77973_b()
				&& (target.func_77952_i() == input.func_77952_i() || !strict && target.func_77952_i() == WILDCARD_VALUE);
	}
}
