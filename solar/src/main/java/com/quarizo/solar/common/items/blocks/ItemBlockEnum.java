/*
 * Item form of a BlockEnum that uses a stack's damage as metadata and as an index into the block's
 * types, appending that type's serialized name to the block's key.
 */
package com.quarizo.solar.common.items.blocks;

import com.quarizo.solar.common.blocks.base.BlockEnum;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.MathHelper;

/**
 * An ItemBlock that has multiple metadata values associated
 * with its enum type to display different subnames depending
 * on the item's metadata.
 *
 */
public class ItemBlockEnum<E extends Enum<E> & IStringSerializable> extends ItemBlock {

	public ItemBlockEnum(BlockEnum<E> block) {
		super(block);
		if (block.getTypes().length > 1) {
			this.func_77627_a(true);
		}
	}

	@SuppressWarnings("unchecked")
	public BlockEnum<E> getBlock() {
		return (BlockEnum<E>) super.func_179223_d();
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The damage is clamped to the array's range before indexing, so with three types a damage
		// of 5 uses index 2, and a negative damage uses index 0.
		return this.getBlock().func_149739_a() + this.getBlock().getTypes()[MathHelper.func_76125_a(stack.func_77952_i(), 0, this.getBlock().getTypes().length - 1)].func_176610_l();
	}

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

	@Override
	public Block func_179223_d() {
		return getBlock();
	}
}
