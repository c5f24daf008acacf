// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
	ItemStack func_77571_b();

	default NonNullList<Ingredient> func_192400_c() {
		return NonNullList.func_191196_a();
	}
}
