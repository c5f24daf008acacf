// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Matches stacks of one item, any metadata. */
public class Ingredient implements Predicate<ItemStack> {
	private final Item item;

	private Ingredient(Item item) {
		this.item = item;
	}

	public static Ingredient func_193367_a(Item item) {
		return new Ingredient(item);
	}

	/** The item's sub items. */
	public ItemStack[] func_193365_a() {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		item.func_150895_a(CreativeTabs.field_78027_g, stacks);
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	public boolean apply(ItemStack stack) {
		return stack.func_77973_b() == item;
	}
}
