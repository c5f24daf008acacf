/*
 * Defines a single-stack amulet item that carries a spell name and an energy value in its NBT
 * compound. Using it, when field_72995_K is false, looks the spell up in SpellRegistry, builds a
 * new instance, loads the stack's NBT into it and activates it. Worn as an amulet bauble, it ticks
 * wearable spells and clears the spell from the NBT once energy runs out for a spell that uses
 * energy. The tooltip shows the stored spell's name, and static helpers read and write the integer
 * under the "energy" key that the wear tick checks.
 */
package com.quarizo.solar.common.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.interfaces.IAltarManipulator;
import com.quarizo.solar.api.interfaces.IWearableSpell;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.api.spell.SpellRegistry;
import com.quarizo.solar.common.items.base.ItemBase;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.TileAltar;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemRitualAmulet extends ItemBase implements IAltarManipulator, IBauble {
    public ItemRitualAmulet(String registryName) {
        super(registryName);
        this.setCreativeTab(Solar.SOLAR_TAB);
        this.func_77625_d(1); // Stack size 1
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        if (!world.field_72995_K) {
            // Activates the Spell stored on this amulet
            ItemStack stack = player.func_184586_b(hand);
            // An unknown or absent spell name yields null, and the use falls through to the base
            // behaviour with nothing activated.
            Spell handle = SpellRegistry.getByRegistrationName(Spell.getSpellHandleFromNBT(getCompound(stack)));
            if (handle == null)
                return super.func_77659_a(world, player, hand);
            Spell spell = handle.getNewInstance(); // Make a new instance of the Spell

            spell.getDataFromNBT(getCompound(stack)); // Assign the Spell the NBT contained in the stack
            spell.activateSpell(player, stack); // Activate the Spell
        }
        return super.func_77659_a(world, player, hand);
    }

    @Override
    public void altarInteraction(TileAltar altar, EntityPlayer player) {
        // Passes the altar's func_174877_v and func_145831_w results, along with the player, to
        // the altar's activated method, so the amulet holds no altar logic of its own.
        altar.activated(altar.func_174877_v(), altar.func_145831_w(), player);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        Spell spell = SpellRegistry.getByRegistrationName(Spell.getSpellHandleFromNBT(getCompound(stack)));
        // Stacks without a known spell return here, adding no spell line and skipping the base
        // tooltip entirely.
        if (spell == null)
            return;
        String spellName = spell.getName();
        tooltip.add("Spell: " + spellName);
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    // Energy Related
    public static void setEnergy(ItemStack stack, int energy) {
        NBTTagCompound tag = getCompound(stack);
        tag.func_74768_a("energy", energy);
    }

    public static int getEnergy(ItemStack stack) {
        NBTTagCompound tag = getCompound(stack);
        return tag.func_74762_e("energy");
    }

    public static void removeEnergy(ItemStack stack, int energy) {
        // Only stacks whose item is RITUAL_AMULET change; any other stack is left as it is. The
        // subtraction has no lower bound, so energy 3 minus 5 stores -2.
        if (stack.func_77973_b() == ModItems.RITUAL_AMULET) {
            NBTTagCompound tag = getCompound(stack);
            tag.func_74768_a("energy", tag.func_74762_e("energy") - energy);
        }
    }

    // Bauble stuff
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        if (!player.func_130014_f_().field_72995_K) {
            Spell spell = SpellRegistry.getByRegistrationName(Spell.getSpellHandleFromNBT(getCompound(itemstack)));
            // Only spells implementing IWearableSpell act while worn; a missing name gives null,
            // which fails the instanceof check.
            if (spell instanceof IWearableSpell) {
                ((IWearableSpell) spell).tick((EntityPlayer) player, itemstack);
                // Checked after the tick, so any energy the tick removed is counted: a stack left
                // at 0 or below loses its spell in that same call, while spells that do not use
                // energy are never cleared here.
                if (spell.usesEnergy() && getEnergy(itemstack) <= 0)
                    spell.setSpellToNullOnNBT(getCompound(itemstack));
            }
        }
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.AMULET;
    }
}
