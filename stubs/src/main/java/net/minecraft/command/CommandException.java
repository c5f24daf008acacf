// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.command;

public class CommandException extends Exception {

    public CommandException(String message, Object... objects) {
        // The arguments are dropped here; the game keeps them.
        super(message);
    }
}
