/*
 * Converts ore items in a player's main inventory into ingots and draws amulet energy for each
 * one. tick counts its own calls, and on every twentieth it takes one item from each matching
 * stack, charges one energy and hands the player the matching ingot. The NBT hooks store nothing,
 * so the counter lives only in this instance.
 */
package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpellMeltingAlloy extends Spell implements IWearableSpell {

	/**
	 * Starts at 1 and is checked before it increments, so calls 1 to 19 do nothing and the first
	 * conversion happens on call 20, then 40.
	 */
	private int ticks = 1;
	public SpellMeltingAlloy(String registrationName) {
		super("Molten Alloy", registrationName);
		this.setUsesEnergy(true);
	}
	
	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}
	
	@Override
	public Spell getNewInstance() {
		// A fresh instance restarts its counter at 1.
		return new SpellMeltingAlloy(getRegistrationName());
	}

	
	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// Every 20 ticks, smelt one ore from each matching inventory stack into an ingot
		if(ticks % 20 == 0) {
			// A stack is converted at most once per firing, whatever its size.
			for (ItemStack stack : player.field_71071_by.field_70462_a) {
				if(stack.func_77973_b() == Item.func_150898_a(Blocks.field_150366_p)) {
					stack.func_190920_e(stack.func_190916_E() - 1);
					// Each converted item costs exactly one energy.
					ItemRitualAmulet.removeEnergy(itemStack, 1);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.field_151042_j, 1));
				}
				if(stack.func_77973_b() == Item.func_150898_a(Blocks.field_150352_o)) {
					stack.func_190920_e(stack.func_190916_E() - 1);
					ItemRitualAmulet.removeEnergy(itemStack, 1);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.field_151043_k, 1));
				}
				if(stack.func_77973_b() == Item.func_150898_a(ModBlocks.SILVER_ORE)) {
					stack.func_190920_e(stack.func_190916_E() - 1);
					ItemRitualAmulet.removeEnergy(itemStack, 1);
					ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.SILVER_INGOT, 1));
				}
			}
		}
		// Increments on every call, including calls that convert nothing.
		ticks++;
	}

}
