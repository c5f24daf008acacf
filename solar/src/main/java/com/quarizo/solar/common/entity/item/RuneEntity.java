package com.quarizo.solar.common.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The item entity a dropped rune becomes (see ItemRune.createEntity).
 */
public class RuneEntity extends EntityItem {

	/**
	 * World-only constructor, needed when the entity is created from saved data.
	 */
	public RuneEntity(World world) {
		super(world);
	}

	public RuneEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z, stack);
	}
}
