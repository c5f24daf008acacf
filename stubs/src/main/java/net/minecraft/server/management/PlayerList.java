// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.Game;

public class PlayerList {

    private final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

    public List<EntityPlayerMP> func_181057_v() {
        return playerEntityList;
    }

    public EntityPlayerMP func_177451_a(UUID id) {
        for (EntityPlayerMP player : playerEntityList) {
            if (player.func_110124_au().equals(id)) return player;
        }
        return null;
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : playerEntityList) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    /**
     * A new player entity at the spawn point (0.5 64 0.5) replaces the old one, on the server and on the
     * client, after PlayerEvent.Clone.
     */
    public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
        WorldServer world = old.func_71121_q();
        world.func_72900_e(old);
        playerEntityList.remove(old);
        EntityPlayerMP player = new EntityPlayerMP(world, old.func_70005_c_());
        player.field_71135_a = old.field_71135_a;
        player.field_71135_a.field_147369_b = player;
        // The player always respawns at this fixed point here, where the game uses the bed or the
        // world spawn.
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !conqueredEnd));

        // The client side is swapped directly here, where the game sends a respawn packet to the
        // client.
        Game.clientWorld.func_72900_e(Game.clientPlayer);
        EntityPlayerSP clientPlayer = new EntityPlayerSP(Game.clientWorld, player.func_70005_c_());
        clientPlayer.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Game.clientPlayer = clientPlayer;
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        Game.clientWorld.func_72838_d(clientPlayer);

        Game.player = player;
        playerEntityList.add(player);
        world.func_72838_d(player);
        return player;
    }
}
