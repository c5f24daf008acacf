/*
 * Rune item built on ItemEnum over RuneType, with its name key set to "solar.rune". When one of
 * its stacks becomes a world entity, a RuneEntity takes the place of the default entity.
 */
package com.quarizo.solar.common.items;

import com.quarizo.solar.common.entity.item.RuneEntity;
import com.quarizo.solar.common.items.base.ItemEnum;
import com.quarizo.solar.common.items.enums.RuneType;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRune extends ItemEnum<RuneType> {

	public ItemRune() {
		super(RuneType.class);
		this.func_77655_b("solar.rune");
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes Forge call createEntity below for every stack of this item.
		return true;
	}
	
	@Nullable
	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		// The RuneEntity is placed at location's field_70165_t, field_70163_u and field_70161_v,
		// holding the same stack.
		RuneEntity entity = new RuneEntity(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
		entity.func_174867_a(20);
		// The three motion-named fields are copied from location, so the replacement keeps those
		// values instead of starting from defaults.
		entity.field_70181_x = location.field_70181_x;
		entity.field_70159_w = location.field_70159_w;
		entity.field_70179_y = location.field_70179_y;
		return entity;
	}
}
