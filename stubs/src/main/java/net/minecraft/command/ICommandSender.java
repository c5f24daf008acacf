// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {

    String func_70005_c_();

    default void func_145747_a(ITextComponent component) {
    }

    World func_130014_f_();
}
