// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import standin.Game;

public class FMLServerStartingEvent extends FMLEvent {

    public void registerServerCommand(ICommand command) {
        Game.commands.add(command);
    }
}
