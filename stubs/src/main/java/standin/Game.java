// Stand-in for the game: the one running game of the host (single player), shared by the stand-in's parts.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public final class Game {

    public static MinecraftServer server;
    public static WorldServer serverWorld;
    public static World clientWorld;
    public static EntityPlayerMP player;
    public static EntityPlayerSP clientPlayer;
    /** Server commands: the game's own and those the mod registers while the server starts. */
    public static final List<ICommand> commands = new ArrayList<>();

    private Game() {}
}
