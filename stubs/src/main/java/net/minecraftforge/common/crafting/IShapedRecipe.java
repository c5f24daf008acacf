// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.IRecipe;

/** A recipe whose ingredients keep their shape: they are listed row by row, this many to a row. */
public interface IShapedRecipe extends IRecipe {
	/**
	 * Lacks getRecipeHeight, which Forge's interface also declares.
	 */
	int getRecipeWidth();
}
