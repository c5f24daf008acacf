// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    public static int func_175755_a(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // The game throws NumberInvalidException with a translation key here, not a plain
            // English CommandException.
            throw new CommandException("'" + input + "' is not a valid number");
        }
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws CommandException {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(target);
        if (player == null) throw new CommandException("Player " + target + " cannot be found");
        return player;
    }
}
