package com.quarizo.solar.api.ritual;

import com.quarizo.solar.client.particle.ParticleUtil;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModSounds;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.util.RGBColorUtil;
import com.quarizo.solar.common.util.RgbColor;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base for spells and altar rituals; a ritual is matched by its energy map, so subclasses should
 * return a distinct map from getEnergyNeeded.
 */
public abstract class Ritual
{
    /**
     * Key under which the registration name is stored in a spell compound; an empty value marks a
     * cleared spell.
     */
    public static final String NBT_SPELL_HANDLE_KEY = "ritual";
    private final String name;
    private final String registrationName;
    private boolean usesEnergy = false;
    /**
     * Default particle colour; subclasses overwrite this protected field to change the outline
     * colour.
     */
    protected RgbColor rgbColor = RGBColorUtil.WIND;

    //Spell energy needed.
    private Map<RuneType, Integer> energyNeeded = new HashMap<>();

    /**
     * Stays 0 unless a subclass sets it.
     */
    protected int lifeSpan = 0;

    public Ritual(String name, String registrationName)
    {
        this.name = name;
        this.registrationName = registrationName;
    }

    /**
     * Plays an activated sound, /!\ Note this may not play on the wrong clients /!\
     *
     * @param player Player the sound is called on.
     */
    public void playSound(EntityPlayer player)
    {
        BlockPos pos = player.func_180425_c();
        player.func_130014_f_().func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                ModSounds.SPELL_ACTIVATED, SoundCategory.BLOCKS, 100, 1);
    }

    /**
     * Draws particles that form a square around the players x and z axis specified by the radius.
     *
     * @param pos    of the player that needs the outline to be drawed from.
     * @param world  of the spell.
     * @param radius of the square around the player's xz axis.
     */
    public void drawSpellOutline(BlockPos pos, World world, int radius)
    {
        // Particles are client-side only, so nothing is drawn on the server world.
        if (!world.field_72995_K)
        {
            return;
        }
        Random random = new Random();

        //Draw order is the order if attached to a player. This does not go in the radius ring style.

        //Anchor particles at the corners.
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(-radius, 0, radius), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(-radius, 0, -radius), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(radius, 0, radius), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(radius, 0, -radius), rgbColor);

        //Draw the particles around the anchor particles to give it a randomized clean look.
        int rand = random.nextInt(9);
        // Side particles sit one block below the corner anchors.
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(-radius, -1, rand), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(-radius, -1, -rand), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(radius, -1, rand), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(radius, -1, -rand), rgbColor);

        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(rand, -1, -radius), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(-rand, -1, -radius), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(rand, -1, radius), rgbColor);
        ParticleUtil.spawnAnchorParticle(world, pos.func_177982_a(-rand, -1, radius), rgbColor);
    }

    /**
     * This method allows you to save properties of your spell to the tags.
     * These properties will be accessible when you spell gets casted.
     * @param spellNBT {@link  NBTTagCompound} that the properties will be saved to.
     */
    public abstract void saveDataToNBT(NBTTagCompound spellNBT);

    /**
     * This method allows you to retrieve properties of your spell from the tags.
     * @param spellNBT {@link NBTTagCompound} that the properties were saved to
     */
    public abstract void getDataFromNBT(NBTTagCompound spellNBT);

    /**
     * This method is called upon casting of a spell.
     *
     * @param spellCaster Player that is casting the spell
     * @param spellStack  ItemStack of the specific spell casted.
     */
    public abstract void activateSpell(EntityPlayer spellCaster, ItemStack spellStack);

    /**
     * Gets the energy needed for the spell.
     * @return a map energy needed for the spell.
     */
    public abstract Map<RuneType, Integer> getEnergyNeeded();

    /**
     * The amulet energy needed to activate the spell while worn or trap.
     * @return and integer value of the amulet spell energy.
     */
    public abstract int amuletEnergy();

    /**
     * Saves the spell handle to the tags. This is necessary in order for your spell to actually function!
     * @param spellNBT {@link NBTTagCompound} of the specific spell.
     */
    public void saveSpellHandleToNBT(NBTTagCompound spellNBT)
    {
        // Stores the registration name, which RitualRegistry.getByRegistrationName can map back to
        // the ritual.
        spellNBT.func_74778_a(NBT_SPELL_HANDLE_KEY, getRegistrationName());
    }

    /**
     * Gets the spell handle given an NBTTagCompound
     * @param spellNBT {@link NBTTagCompound} that the spell was saved to.
     */
    public static String getSpellHandleFromNBT(NBTTagCompound spellNBT)
    {
        return spellNBT.func_74779_i(NBT_SPELL_HANDLE_KEY);
    }

    public static void setSpellToNullOnNBT(NBTTagCompound compound)
    {
        // Writes an empty name rather than removing the key, so getSpellHandleFromNBT then returns
        // an empty string.
        compound.func_74778_a(NBT_SPELL_HANDLE_KEY, "");
    }

    public String getName()
    {
        return name;
    }

    public int getLifeSpan()
    {
        return lifeSpan;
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

    /**
     * Performs the ritual.
     * @param altar {@link TileAltar} the spell is being performed on.
     * @param player {@link EntityPlayer} that activated the altar
     */
    public abstract void performRitual(TileAltar altar, EntityPlayer player);

    public RgbColor getRgbColor()
    {
        return rgbColor;
    }

}
