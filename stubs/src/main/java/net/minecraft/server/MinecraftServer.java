// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import standin.Out;

public class MinecraftServer implements ICommandSender {

    public WorldServer[] field_71305_c;
    private final PlayerList playerList = new PlayerList();

    @Override
    public World func_130014_f_() {
        return field_71305_c[0];
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        Out.line("console", component.func_150260_c());
    }
}
