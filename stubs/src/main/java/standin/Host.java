// Stand-in for the game: the host's entry point. Loads the mod, starts the server and client worlds with
// the player Dev, then runs one console command a line from standard input until it ends.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public final class Host {

    /**
     * The seed is fixed at 0, while the game picks a random seed when none is given.
     */
    static final long SEED = 0L;

    public static void main(String[] args) throws Exception {
        start(Paths.get(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) run(line);
        System.exit(0);
    }

    /** Loads the mod, starts both worlds, lets the mod register its commands and logs Dev in at 0.5 64 0.5. */
    public static void start(Path mod) {
        Loader.load(mod);
        MinecraftServer server = new MinecraftServer();
        WorldServer world = new WorldServer(new WorldInfo(SEED));
        server.field_71305_c = new WorldServer[] {world};
        WorldClient clientWorld = new WorldClient(new WorldInfo(SEED));
        Game.server = server;
        Game.serverWorld = world;
        Game.clientWorld = clientWorld;
        Minecraft.func_71410_x().field_71441_e = clientWorld;
        Game.commands.addAll(WorldCommands.ALL);
        Loader.serverStarting();

        EntityPlayerSP clientPlayer = new EntityPlayerSP(clientWorld, "Dev");
        clientPlayer.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Game.clientPlayer = clientPlayer;
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        clientWorld.func_72838_d(clientPlayer);

        EntityPlayerMP player = new EntityPlayerMP(world, "Dev");
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        new NetHandlerPlayServer(server, new NetworkManager(), player);
        Game.player = player;
        server.func_184103_al().func_181057_v().add(player);
        world.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        Console.sync();
    }

    /** Runs one console command line. */
    public static void run(String line) {
        Console.run(line);
    }

    private Host() {}
}
