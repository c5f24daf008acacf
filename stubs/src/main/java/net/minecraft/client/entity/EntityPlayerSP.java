// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import standin.Out;

public class EntityPlayerSP extends EntityPlayer {

    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        Out.line("chat", component.func_150260_c());
    }
}
