/*
 * Base block that sets its registry name from name and passes "solar." + name to func_149663_c;
 * getItem wraps the block in a plain ItemBlock.
 */
package com.quarizo.solar.common.blocks.base;

import com.quarizo.solar.client.IModelProvider;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class BlockBase extends Block implements ISolarBlock, IModelProvider {

	public BlockBase(Material material, String name) {
		super(material);
		setRegistryName(name);
		func_149663_c("solar." + name);
	}

	@Override
	public ItemBlock getItem() {
		// A new ItemBlock on each call; ModBlocks.registerItemBlocks calls this once per block and
		// names the result.
		return new ItemBlock(this);
	}
}
