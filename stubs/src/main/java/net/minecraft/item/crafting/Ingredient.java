// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;
import java.util.Arrays;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

/** Matches stacks of the same item whose metadata is equal or the wildcard. */
public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] matchingStacks;

	protected Ingredient(ItemStack... stacks) {
		this.matchingStacks = stacks;
	}

	public static Ingredient func_193367_a(Item item) {
		return func_193369_a(new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE));
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	/** The stacks it matches, a wildcard stack given as the item's sub items. */
	public ItemStack[] func_193365_a() {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		for (ItemStack stack : matchingStacks) {
			if (stack.func_77952_i() == OreDictionary.WILDCARD_VALUE) stack.func_77973_b().func_150895_a(CreativeTabs.field_78027_g, stacks);
			else stacks.add(stack);
		}
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	public boolean apply(ItemStack stack) {
		return stack != null && Arrays.stream(matchingStacks).anyMatch(s -> s.func_77973_b() == stack.func_77973_b()
				&& (s.func_77952_i() == OreDictionary.WILDCARD_VALUE || s.func_77952_i() == stack.func_77952_i()));
	}
}
