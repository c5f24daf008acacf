package com.quarizo.solar.common.spells;

import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpellBotanicalGrowth extends Spell implements IWearableSpell {

	private int ticks = 1;
	public SpellBotanicalGrowth(String registrationName) {
		super("Botanical Growth", registrationName);
		this.setUsesEnergy(true);
	}

	@Override
	public void saveDataToNBT(NBTTagCompound tag) {}

	@Override
	public void getDataFromNBT(NBTTagCompound tag) {}

	@Override
	public Spell getNewInstance() {
		return new SpellBotanicalGrowth(getRegistrationName());
	}

	@Override
	public void tick(EntityPlayer player, ItemStack itemStack) {
		// Every 20 ticks, grows one plant within 4 blocks of the wearer
		if(ticks % 20 == 0 && growPlant(player.func_130014_f_(), player.func_180425_c())) {
			ItemRitualAmulet.removeEnergy(itemStack, 1);
		}
		ticks++;
	}

	/**
	 * Grows the first plant within 4 blocks of center that can still grow; also used by the ritual.
	 */
	public static boolean growPlant(World world, BlockPos center) {
		for (BlockPos pos : BlockPos.func_177980_a(center.func_177982_a(-4, -4, -4), center.func_177982_a(4, 4, 4))) {
			IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c() instanceof IGrowable && ((IGrowable) state.func_177230_c()).func_176473_a(world, pos, state, false)) {
				((IGrowable) state.func_177230_c()).func_176474_b(world, world.field_73012_v, pos, state);
				return true;
			}
		}
		return false;
	}

}
