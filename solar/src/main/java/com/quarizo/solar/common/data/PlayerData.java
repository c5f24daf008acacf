/*
 * Keeps per-player progress in a map held by WorldData, keyed by player UUID, and converts each
 * record to and from an NBT compound. getDataFromPlayer looks the player up in that shared map and
 * creates and stores a fresh record when none matches, so callers never get null back. PlayerSave
 * holds an altar flag, two favor counters and a set of page strings. readFromNBT and writeToNBT
 * use the same keys, so a written compound reads back into the same values.
 */
package com.quarizo.solar.common.data;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public final class PlayerData {

    public static PlayerSave getDataFromPlayer(EntityPlayer player) {
        WorldData worldData = WorldData.get(player.func_130014_f_());
        ConcurrentHashMap<UUID, PlayerSave> data = worldData.playerSaveData;
        UUID id = player.func_110124_au();
        if (data.containsKey(id)) {
            PlayerSave save = data.get(id);
            // A stored entry is reused only when it is non-null and its own id equals the key;
            // otherwise the put below replaces it with an empty record, and whatever it held is
            // dropped.
            if (save != null && save.id != null && save.id.equals(id))
                return save;
        }

        // If we get here, we didn't have this player in the world data yet
        PlayerSave save = new PlayerSave(id);
        data.put(id, save);

        // Mark worldData dirty so the new entry gets saved
        worldData.func_76185_a();
        return save;
    }

    public static class PlayerSave {
        public UUID id;

        public boolean touchedBrokenAltar;
        /**
         * Being a set, duplicate page names collapse into one entry, and saveAcquiredPages writes
         * them in set iteration order, not in the order they were added.
         */
        public HashSet<String> acquiredPages = new HashSet<>();

        public int solarisFavor;
        public int lunarisFavor;

        public PlayerSave(UUID id) {
            this.id = id;
        }

        public void readFromNBT(NBTTagCompound compound) {
            touchedBrokenAltar = compound.func_74767_n("touchedBrokenAltar");
            solarisFavor = compound.func_74762_e("solarisFavor");
            lunarisFavor = compound.func_74762_e("lunarisFavor");
            loadAcquiredPages(compound.func_150295_c("pages", 8));
        }

        public void writeToNBT(NBTTagCompound compound) {
            compound.func_74757_a("touchedBrokenAltar", touchedBrokenAltar);
            compound.func_74768_a("solarisFavor", solarisFavor);
            compound.func_74768_a("lunarisFavor", lunarisFavor);
            compound.func_74782_a("pages", saveAcquiredPages());
        }

        public NBTTagList saveAcquiredPages() {
            NBTTagList pages = new NBTTagList();
            for (String s : acquiredPages) {
                pages.func_74742_a(new NBTTagString(s));
            }
            return pages;
        }

        /**
         * Clearing first makes a load replace the current pages rather than merge with them; null
         * or empty strings in the list are skipped, so they never enter the set.
         */
        public void loadAcquiredPages(NBTTagList pages) {
            acquiredPages.clear();
            for (int i = 0; i < pages.func_74745_c(); i++) {
                String pageString = pages.func_150307_f(i);
                if (pageString != null && !pageString.isEmpty())
                    acquiredPages.add(pageString);
            }
        }
    }
}
