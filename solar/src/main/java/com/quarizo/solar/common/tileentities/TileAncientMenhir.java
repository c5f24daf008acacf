/*
 * Lets each player draw one random ritual page from a stack of ancient menhir blocks. On load,
 * each tile walks down to the bottom menhir of its stack. A call to activate on any tile in the
 * stack is passed to that bottom tile, whose used-player list decides. That list is saved to NBT
 * as UUID strings.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.api.ritual.RitualRegistry;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class TileAncientMenhir extends TileBase
{

    private List<UUID> playersUsed = new ArrayList<>();

    /**
     * The bottom tile of this stack, which may be this tile itself; findBaseBlock sets it during
     * onLoad.
     */
    private TileAncientMenhir baseMenhir;


    @Override
    public void onLoad() {
        findBaseBlock();
    }

    private void findBaseBlock() {

        BlockPos lastKnownMenhir = this.func_174877_v();

        // Each pass checks the block at offset (0, -1, 0) and steps down while that block is still
        // an ancient menhir. The tile at the last menhir position becomes the base, so a
        // three-high stack queried from the top moves down twice.
        for (int i = 0; i < 4; i--) {
            Block nextBlock = this.func_145831_w().func_180495_p(lastKnownMenhir.func_177982_a(0, -1, 0)).func_177230_c();

            if (nextBlock != ModBlocks.ANCIENT_MENHIR) {
                baseMenhir = (TileAncientMenhir) field_145850_b.func_175625_s(lastKnownMenhir);
                break;
            } else
                lastKnownMenhir = lastKnownMenhir.func_177982_a(0, -1, 0);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {

        compound.func_74782_a("playersUsed", saveUsedPlayers());

        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Tag type 8 selects string entries, which is what saveUsedPlayers writes.
        loadUsedPlayers(compound.func_150295_c("playersUsed", 8));

        super.func_145839_a(compound);
    }



    public boolean isBase() {
        return baseMenhir == this;
    }

    public void activate(EntityPlayer player) {

        if (baseMenhir != this) {
            baseMenhir.activate(player);
            return;
        }


        // A returning player gets only the refusal message.
        if (playersUsed.contains(player.func_110124_au())) {
            player.func_145747_a(new TextComponentString("\u00c2\u00a7cYou already used this Ancient Menhir."));
            return;
        }

        IPageCapability pageCapability = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);

        List<String> ritualNames = new ArrayList<>();


        //Pick a random page that the player doesn't have yet
        RitualRegistry.getRituals().forEach(r -> {

            // Only rituals whose registration name is missing from the player's page list become
            // candidates.
            if (!pageCapability.getListPages().contains(r.getRegistrationName()))
                ritualNames.add(r.getRegistrationName());
        });

        if (ritualNames.isEmpty()) {
            player.func_145747_a(new TextComponentString("\u00c2\u00a7cYou already have all rituals unlocked."));
            return;
        }

        Random rand = new Random();
        // With three candidates, nextInt(3) yields 0, 1 or 2.
        String ritualPage = ritualNames.get(rand.nextInt(ritualNames.size()));


        CommonUtils.addDiscovery(ritualPage, player);

        player.func_145747_a(new TextComponentString("You found new ritual knowledge."));

        // The player is recorded only after a page is granted, so a player who already had every
        // ritual can use the menhir later.
        playersUsed.add(player.func_110124_au());
    }


    
   
    private NBTTagList saveUsedPlayers() {

        NBTTagList pages = new NBTTagList();

        for (UUID uuid : playersUsed) {
            pages.func_74742_a(new NBTTagString(uuid.toString()));
        }

        return pages;
    }

    private void loadUsedPlayers(NBTTagList players) {

        // Clearing first makes a reload replace the list rather than add to it.
        playersUsed.clear();

        for(int i= 0; i < players.func_74745_c(); i++){

            String uuidString = players.func_150307_f(i);

            // Blank entries are skipped, but a malformed non-empty string makes UUID.fromString
            // throw.
            if(uuidString == null || uuidString.isEmpty())
                continue;

            playersUsed.add(UUID.fromString(uuidString));
        }
    }

    public TileAncientMenhir getBaseMenhir() {
        return baseMenhir;
    }
}
