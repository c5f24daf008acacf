/*
 * A wearable, energy-using spell that, on each tick call, converts items in the player's
 * inventory: every stack matching one of three block items loses one unit, the amulet loses one
 * energy, and the player gets one of the paired output item. Nothing is written to or read from
 * NBT, so the tick counter starts again at 1 in each new instance.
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
     * Counter starting at 1 and incremented on every tick call.
     */
    private int ticks = 1;

    public SpellMeltingAlloy(String registrationName) {
        super("Molten Alloy", registrationName);
        // Marks the spell as drawing energy; tick removes one unit per converted item.
        this.setUsesEnergy(true);
    }


    @Override
    public void saveDataToNBT(NBTTagCompound tag) {

    }

    @Override
    public void getDataFromNBT(NBTTagCompound tag) {

    }

    @Override
    public Spell getNewInstance() {
        // Returns a fresh copy with the same registration name and ticks back at 1.
        return new SpellMeltingAlloy(getRegistrationName());
    }

    @Override
    public void tick(EntityPlayer player, ItemStack amulet) {
        // Any int modulo 1 is 0, so the body runs on every call, even after ticks wraps past
        // Integer.MAX_VALUE.
        if(ticks%1==0) {
            for(ItemStack i : player.field_71071_by.field_70462_a) {
                if(i.func_77973_b()== Item.func_150898_a(Blocks.field_150366_p)) {
                    // Example: a matching stack of 3 drops to 2 on this call, costing one energy
                    // and giving one Items.field_151042_j, so it takes three calls to use it up.
                    i.func_190920_e(i.func_190916_E()-1);
                    ItemRitualAmulet.removeEnergy(amulet, 1);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.field_151042_j, 1));
                }
                // These are separate ifs, not else-if, so each test is checked against the same
                // stack after any shrink above.
                if(i.func_77973_b()== Item.func_150898_a(Blocks.field_150352_o)) {
                    i.func_190920_e(i.func_190916_E()-1);
                    ItemRitualAmulet.removeEnergy(amulet, 1);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.field_151043_k, 1));
                }
                if(i.func_77973_b()== Item.func_150898_a(ModBlocks.SILVER_ORE)) {
                    i.func_190920_e(i.func_190916_E()-1);
                    ItemRitualAmulet.removeEnergy(amulet, 1);
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(ModItems.SILVER_INGOT, 1));
                }
            }
        }
        ticks++;
    }
}
