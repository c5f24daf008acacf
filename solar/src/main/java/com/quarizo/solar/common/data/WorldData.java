/*
 * Per-player saves live in a map keyed by UUID, stored under one data name per world. get looks
 * the data up by that name and, when the lookup returns null, creates an empty instance and hands
 * it back to the world under the same name, so later calls share that object. Reading replaces the
 * map's contents with the entries of the players list. Writing emits one compound per save,
 * holding the save's id next to its own fields.
 */
package com.quarizo.solar.common.data;

import com.quarizo.solar.Solar;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

/**
 * The mod's saved data of a world: one PlayerData.PlayerSave per player UUID.
 */
public class WorldData extends WorldSavedData {

	private static final String DATA_NAME = Solar.MODID + "_data";

	/**
	 * A ConcurrentHashMap can be changed while func_189551_b iterates its values without throwing
	 * ConcurrentModificationException.
	 */
	public ConcurrentHashMap<UUID, PlayerData.PlayerSave> playerSaveData = new ConcurrentHashMap<>();

	/**
	 * The game creates saved data through this constructor when it loads it.
	 */
	public WorldData(String name) {
		super(name);
	}

	public static WorldData get(World world) {
		WorldData data = (WorldData) world.func_72943_a(WorldData.class, DATA_NAME);
		if (data == null) {
			data = new WorldData(DATA_NAME);
			world.func_72823_a(DATA_NAME, data);
		}
		return data;
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// Cleared first, so players that are absent from the loaded tag do not survive from
		// earlier state.
		playerSaveData.clear();
		// Type 10 is the compound tag id, so only compound entries are listed.
		NBTTagList players = nbt.func_150295_c("players", 10);
		for (int i = 0; i < players.func_74745_c(); i++) {
			NBTTagCompound tag = players.func_150305_b(i);
			// The id is read before readFromNBT because the save is constructed with it; the map
			// key is then save.id.
			PlayerData.PlayerSave save = new PlayerData.PlayerSave(tag.func_186857_a("id"));
			save.readFromNBT(tag);
			playerSaveData.put(save.id, save);
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		NBTTagList players = new NBTTagList();
		for (PlayerData.PlayerSave save : playerSaveData.values()) {
			NBTTagCompound tag = new NBTTagCompound();
			// The id shares a compound with the save's fields, and func_76184_a reads that same
			// compound back.
			tag.func_186854_a("id", save.id);
			save.writeToNBT(tag);
			players.func_74742_a(tag);
		}
		nbt.func_74782_a("players", players);
		return nbt;
	}
}
