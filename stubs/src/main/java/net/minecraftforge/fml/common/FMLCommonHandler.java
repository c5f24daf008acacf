// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import standin.Game;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** The running server, null before it starts. */
    public MinecraftServer getMinecraftServerInstance() {
        return Game.server;
    }
}
