package com.quarizo.solar.common.network;

import com.quarizo.solar.client.gui.GuiPagesManager;
import com.quarizo.solar.client.gui.quest.GuiQuest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Client screens only: id 0 the journal (the screen the player last had open in it), id 1 the
 * quest screen.
 */
public class GuiHandler implements IGuiHandler {

	/**
	 * Null for every id, so none of these screens opens with a server-side container.
	 */
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		switch (ID) {
			case 0: return GuiPagesManager.getPlayerGUI(player).getCurrentGui();
			case 1: return new GuiQuest(player);
			// Any other id opens nothing.
			default: return null;
		}
	}
}
