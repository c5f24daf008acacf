// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import standin.Out;

public class WorldClient extends World {

    public WorldClient(WorldInfo info) {
        super(info, true);
    }

    @Override
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Any listed player hears it here; Minecraft plays it only for the local player.
        if (player != null && field_73010_i.contains(player)) Out.line("sound", sound.func_187503_a() + " at " + x + "," + y + "," + z);
    }
}
