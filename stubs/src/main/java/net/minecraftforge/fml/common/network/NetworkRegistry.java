// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {

    INSTANCE;

    private IGuiHandler guiHandler;

    /** The host runs one mod, so its handler is the only one. */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandler = handler;
    }

    /** Host only: the client side of EntityPlayer.openGui; shows the handler's client element. */
    public void openClientGui(int id, EntityPlayer player, World world, int x, int y, int z) {
        Minecraft.func_71410_x().func_147108_a((GuiScreen) guiHandler.getClientGuiElement(id, player, world, x, y, z));
    }
}
