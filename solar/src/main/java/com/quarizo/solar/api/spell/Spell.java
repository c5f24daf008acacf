package com.quarizo.solar.api.spell;

import com.quarizo.solar.common.registry.ModSounds;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

/**
 * A spell bound to an amulet by a ritual; the amulet keeps its registration name under
 * NBT_SPELL_HANDLE_KEY, next to the ritual's own handle.
 */
public abstract class Spell
{
    /**
     * Key in the amulet's compound; it must not clash with the keys a ritual writes into the same
     * compound.
     */
    public static final String NBT_SPELL_HANDLE_KEY = "spell";
    private final String name;
    private final String registrationName;
    /**
     * False unless a subclass or caller turns it on.
     */
    private boolean usesEnergy = false;

    public Spell(String name, String registrationName)
    {
        this.name = name;
        this.registrationName = registrationName;
    }

    public abstract void saveDataToNBT(NBTTagCompound spellNBT);

    public abstract void getDataFromNBT(NBTTagCompound spellNBT);

    /**
     * @return a fresh instance, so data read from one amulet never reaches the registered spell.
     */
    public abstract Spell getNewInstance();

    /**
     * Called when the amulet is used; worn spells act in their tick instead.
     */
    public void activateSpell(EntityPlayer player, ItemStack spellStack)
    {
        BlockPos pos = player.func_180425_c();
        // Played at the player's block position; volume 100, pitch 1.
        player.func_130014_f_().func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                ModSounds.SPELL_ACTIVATED, SoundCategory.BLOCKS, 100, 1);
    }

    public void saveSpellHandleToNBT(NBTTagCompound spellNBT)
    {
        spellNBT.func_74778_a(NBT_SPELL_HANDLE_KEY, getRegistrationName());
    }

    public static String getSpellHandleFromNBT(NBTTagCompound spellNBT)
    {
        return spellNBT.func_74779_i(NBT_SPELL_HANDLE_KEY);
    }

    public static void setSpellToNullOnNBT(NBTTagCompound compound)
    {
        // Clears by writing an empty string, so the key stays present in the compound.
        compound.func_74778_a(NBT_SPELL_HANDLE_KEY, "");
    }

    public String getName()
    {
        return name;
    }

    public String getRegistrationName()
    {
        return registrationName;
    }

    public boolean usesEnergy()
    {
        return usesEnergy;
    }

    public void setUsesEnergy(boolean usesEnergy)
    {
        this.usesEnergy = usesEnergy;
    }
}
