/*
 * Tracks one altar ritual: a tick count, a tally of rune energy added per type, and a timed end
 * sequence run through repeated calls to finishedTicking. At 20 finished ticks the server
 * broadcasts white particles. If slot 0 holds an item, the server writes the matching ritual onto
 * it at 40 and drops it. If slot 0 is empty, the server performs the matching ritual at 50. Either
 * way the ritual is taught to the altar's last user, and endRitual consumes one item from slot 1
 * and clears the altar's progress.
 */
package com.quarizo.solar.api.ritual;

import com.quarizo.solar.Solar;
import com.quarizo.solar.client.render.RenderRitualOverlay;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.items.base.ItemBase;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.network.particlemessage.MessageParticle;
import com.quarizo.solar.common.registry.ModSounds;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.util.CommonUtils;
import com.quarizo.solar.common.util.RGBColorUtil;
import com.quarizo.solar.common.util.RgbColor;
import com.quarizo.solar.common.util.itemhandler.AltarIH;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.items.CapabilityItemHandler;

public class RitualProgress
{

    /**
     * Counts of addEnergy calls per rune type, for example SUN twice and MOON once gives {SUN=2,
     * MOON=1}. Rituals match against this map exactly.
     */
    private Map<RuneType, Integer> energy = new HashMap<>();
    private int ritualTicks = 0;
    private int finishedTicks = 0;
    private boolean finished = false;
    private TileAltar altar;

    public RitualProgress(TileAltar altar)
    {
        this.altar = altar;
        // On the client the ritual overlay renders this progress until endRitual resets it to
        // null.
        if (altar.func_145831_w().field_72995_K)
            RenderRitualOverlay.getRenderRitualOverlay().setProgress(this);
    }

    /**
     * Monitor the ritual's time.
     */
    public void tick()
    {
        ritualTicks++;
    }

    public void finishTick()
    {
        finishedTicks++;
    }

    public void addEnergy(RuneType type)
    {
        // The first call for a type stores 1. Later calls add 1 to the stored count.
        if (energy.containsKey(type))
        {
            energy.put(type, energy.get(type) + 1);
        }
        else
            energy.put(type, 1);
    }

    //Called when the ritual is finished.
    public void finishedTicking(TileAltar altar)
    {
        AltarIH altarHandler = altar.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        // Slot 0 decides the path taken below: an item there, extracted later as the amulet, leads
        // to the 40-tick spell case, and an empty slot leads to the 50-tick ritual case.
        ItemStack altarSlot = altarHandler.getStackInSlot(0);

        // This fires only on the exact tick 20 and only on the server, so it is sent once. The
        // particle target is 2 blocks above the altar with an item in slot 0 and 5 blocks above
        // without one.
        if (getFinishedTicks() == 20 && !altar.func_145831_w().field_72995_K)
        {
            //Spawn white flames to signify it was a success.
            if (!altarSlot.func_190926_b())
            {
                Solar.NETWORK.sendToAll(new MessageParticle(MessageParticle.ParticleType.SPAWNPARTICLE, altar.func_174877_v().func_177963_a(0.0, 0.5, 0.0),
                        this.altar.func_174877_v().func_177982_a(0, 2, 0), new RgbColor(255.0F, 255.0F, 255.0F)));
            }
            else
            {
                Solar.NETWORK.sendToAll(new MessageParticle(MessageParticle.ParticleType.SPAWNPARTICLE, altar.func_174877_v().func_177963_a(0.0, 0.5, 0.0),
                        this.altar.func_174877_v().func_177982_a(0, 5, 0), new RgbColor(255.0F, 255.0F, 255.0F)));
            }
        }

        //Fill it with the corresponding spell or join the item with the special item.
        if (!altarSlot.func_190926_b())
        {
            // The return skips finishTick. The client does no extraction but still runs endRitual,
            // so its overlay and progress are reset too.
            if (getFinishedTicks() == 40)
            {
                //Spell case.
                if (!altar.func_145831_w().field_72995_K)
                {
                    //Take the amulet out of the altar.
                    ItemStack amulet = altarHandler.extractItem(0, 1, false);

                    //Check that we perform a ritual.
                    Ritual ritual = addSpell(amulet);

                    // The amulet is dropped half a block in and one block up, whether or not
                    // addSpell found a ritual. When nothing matched it leaves unchanged.
                    EntityItem dropItem = new EntityItem(altar.func_145831_w(), altar.func_174877_v().func_177958_n() + 0.5, altar.func_174877_v().func_177956_o() + 1, altar.func_174877_v().func_177952_p() + 0.5, amulet);
                    // The standard pickup delay, as for any dropped item.
                    dropItem.func_174869_p();
                    altar.func_145831_w().func_72838_d(dropItem);

                    // addKnowledge ignores a null ritual, so a failed match teaches nothing.
                    addKnowledge(ritual);
                }
                endRitual(altarHandler);
                return;
            }
        }
        else
        {
            // The empty-slot case ends 10 ticks later than the amulet case. Here finishTick still
            // runs after endRitual because there is no return.
            if (getFinishedTicks() == 50)
            {
                Ritual ritual = null; //To add knowledge to later.
                //Ritual/special item case.
                if (!altar.func_145831_w().field_72995_K)
                {
                    ritual = performRitual();
                    addKnowledge(ritual);
                }
                endRitual(altarHandler);
            }
        }

        finishTick();
    }

    private void addKnowledge(Ritual ritual)
    {
        if (ritual != null)
        {
            // The server instance is looked up here. This is reached only from the server-side
            // branches above.
            EntityPlayer player = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(altar.getPlayerLastUsed());
            //The player may have logged off before the ritual finished.
            if (player == null)
                return;
            final IPageCapability pageCapability = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
            // Only a ritual not already in the player's page list is added, so the message appears
            // on the first discovery alone.
            if (!pageCapability.getListPages().contains(ritual.getRegistrationName()))
            {
                CommonUtils.addDiscovery(ritual.getRegistrationName(), player);
                player.func_145747_a(new TextComponentString("You learned a new ritual!"));
            }
        }
    }

    /**
     * Runs on both sides. Each side removes one item from slot 1, drops the altar's reference to
     * this progress and calls notifyUpdate.
     */
    private void endRitual(AltarIH altarHandler)
    {
        //Consume the extra item slot input.
        altarHandler.extractItem(1, 1, false);
        //Null the progress once item is removed.
        altar.setRitualProgress(null);
        altar.notifyUpdate();
        //Play a sound upon finishing the ritual.
        if (altar.func_145831_w().field_72995_K)
        {
            // The finish sound and the overlay reset happen only on the client.
            altar.func_145831_w().func_184148_a(Solar.proxy.getPlayerFromUUID(altar.getPlayerLastUsed()), altar.func_174877_v().func_177958_n(), altar.func_174877_v().func_177956_o(), altar.func_174877_v().func_177952_p(),
                    ModSounds.ALTAR_FINISH, SoundCategory.BLOCKS, 100, 1);
            //Reset the render ritual overlay progress.
            RenderRitualOverlay.getRenderRitualOverlay().setProgress(null);
        }
    }

    /**
     * Returns the first enabled ritual, in registration order, whose needed energy equals the
     * tally. It returns null if none does.
     */
    private Ritual addSpell(ItemStack amulet)
    {
        List<Ritual> rituals = RitualRegistry.getRituals();

        for (Ritual ritual : rituals)
        {
            boolean isRitual = true;
            //If they aren't the same length, the rituals are guaranteed to be different (it would be impossible to check each spell element individually).
            if (ritual.getEnergyNeeded().size() != energy.size())
                continue;
            for (Map.Entry<RuneType, Integer> entry : energy.entrySet())
            {
                // A key missing from the ritual's needs gives null, which never equals a count.
                // The loop keeps going after a mismatch, but isRitual stays false.
                if (!entry.getValue().equals(ritual.getEnergyNeeded().get(entry.getKey())))
                {
                    isRitual = false;
                }
            }
            if (isRitual)
            {
                // Both writes go into the amulet's compound: first the handle that names the
                // ritual, then the ritual's own data.
                ritual.saveSpellHandleToNBT(ItemBase.getCompound(amulet));
                ritual.saveDataToNBT(ItemBase.getCompound(amulet));

                //Set the amulet energy.
                ItemRitualAmulet.setEnergy(amulet, ritual.amuletEnergy());
                return ritual;
            }
        }
        return null;
    }

    private Ritual performRitual()
    {
        List<Ritual> rituals = RitualRegistry.getRituals();

        for (Ritual ritual : rituals)
        {
            // With sizes equal and every tallied count matching, the two maps are identical. For
            // example, {SUN=2} is skipped against {SUN=2, MOON=1} by the size check alone.
            boolean isRitual = true;
            //As in addSpell, a ritual matches only with exactly the energy it needs.
            if (ritual.getEnergyNeeded().size() != energy.size())
                continue;
            for (Map.Entry<RuneType, Integer> entry : energy.entrySet())
            {
                if (!entry.getValue().equals(ritual.getEnergyNeeded().get(entry.getKey())))
                {
                    isRitual = false;
                }
            }
            if (isRitual)
            {
                // The ritual acts with the altar's last user as resolved by the proxy, and this
                // ritual is returned so knowledge can be added.
                ritual.performRitual(altar, Solar.proxy.getPlayerFromUUID(altar.getPlayerLastUsed()));
                return ritual;
            }
        }
        return null;
    }

    //Gets the spell energy color depending on the item in the altar's second slot.
    public RgbColor determineEnergyColor(TileAltar altar)
    {
        AltarIH altarHandler = altar.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

        RgbColor rgbColor;

        // With slot 1 empty, the colour follows the time of day: SUN's colour by day, MOON's by
        // night.
        if (altarHandler.getStackInSlot(1).func_190926_b())
        {
            //If it isn't a special summoning item then set the energy color to sun or moon.
            if (CommonUtils.isDay(altar.func_145831_w()))
            {
                rgbColor = RGBColorUtil.getRuneColor(RuneType.SUN);
            }
            else
            {
                rgbColor = RGBColorUtil.getRuneColor(RuneType.MOON);
            }
        }
        else
        {
            // With an item in slot 1, the colour comes from a value read off that stack.
            rgbColor = RGBColorUtil.getRuneColorFromItem(altarHandler.getStackInSlot(1).func_77952_i());
        }
        return rgbColor;
    }

    public Map<RuneType, Integer> getEnergy()
    {
        return energy;
    }

    public int getRitualTicks()
    {
        return ritualTicks;
    }

    public boolean isFinished()
    {
        return finished;
    }

    public void setFinished()
    {
        // Only a flag for callers: nothing in this class reads it, and finishedTicks advances
        // separately through finishedTicking.
        this.finished = true;
    }

    public int getFinishedTicks()
    {
        return finishedTicks;
    }
}
