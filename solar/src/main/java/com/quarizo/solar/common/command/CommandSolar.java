/*
 * Server command "solar" that lets a sender manage another player's discovered journal pages. The
 * execute method reads the first argument and either sends help text or, for "discover" with
 * exactly three arguments, branches on the third to grant one page, grant all, or clear. Each of
 * those helpers looks the player up by name, updates the PlayerSave acquiredPages set, mirrors the
 * change through CommonUtils, then marks the world data for saving.
 */
package com.quarizo.solar.common.command;

import com.quarizo.solar.client.gui.GuiPagesManager;
import com.quarizo.solar.common.data.PlayerData;
import com.quarizo.solar.common.data.WorldData;
import com.quarizo.solar.common.util.CommonUtils;

import java.util.HashSet;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandSolar extends CommandBase
{
	@Override
	public String func_71517_b()
    {
        return "solar";
    }
	
	@Override
	public String func_71518_a(ICommandSender sender)
    {
        return "/solar <action> [player] [arguments]";
    }
	
	@Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
		// With no arguments the sender gets an error and a pointer to help, and nothing else runs.
		if(args.length == 0)
		{
			sender.func_145747_a(new TextComponentString("\u00c2\u00a7cNot enough arguments."));
			sender.func_145747_a(new TextComponentString("\u00c2\u00a7cType \"/solar help\" for help"));
		}
		else {
        
			if(args.length >= 1)
			{				
				String command = args[0];
				if(command.equalsIgnoreCase("help"))
				{
					sendHelp(sender);
				}
				else if(command.equalsIgnoreCase("discover") && args.length == 3) //add discoveries, arg is page id
				{
					// "all" and "clear" are matched first, ignoring case, so a page whose id is
					// one of those words cannot be granted on its own.
					if(args[2].equalsIgnoreCase("all"))
					{
						addAllDiscoveries(server, sender, args[1]);
					}
					else if(args[2].equalsIgnoreCase("clear"))
					{
						clearDiscoveries(server, sender, args[1]);
					}
					
					else
					{
						addDiscovery(server, sender, args[1], args[2]);
					}	
				}
		
			}
		}
    }
	
	//Grant every known page
	private void addAllDiscoveries(MinecraftServer server, ICommandSender sender, String playerName)
    {
        // A null lookup result makes the helper report the error and return before any data
        // changes.
        EntityPlayer player = server.func_184103_al().func_152612_a(playerName);
        if(player == null)
        {
        	sender.func_145747_a(new TextComponentString("\u00c2\u00a7cPlayer does not exist"));
        	return;
        }
        PlayerData.PlayerSave save = PlayerData.getDataFromPlayer(player);
        // The saved set and CommonUtils both receive the full id collection, so the stored pages
        // and the discoveries handled by CommonUtils stay in step.
        save.acquiredPages.addAll(GuiPagesManager.getAllPagesID());
        CommonUtils.addDiscoveries(player, GuiPagesManager.getAllPagesID());
        WorldData.get(player.func_130014_f_()).func_76185_a(); //Mark data for saving
        sender.func_145747_a(new TextComponentString("Discoveries are granted"));
    }
	
	//Reset all discoveries
	private void clearDiscoveries(MinecraftServer server, ICommandSender sender, String playerName)
    {
        EntityPlayer player = server.func_184103_al().func_152612_a(playerName);
        if(player == null)
        {
        	sender.func_145747_a(new TextComponentString("\u00c2\u00a7cPlayer does not exist"));
        	return;
        }
        PlayerData.PlayerSave save = PlayerData.getDataFromPlayer(player);
        // A new empty set replaces the old one rather than clearing it in place.
        save.acquiredPages = new HashSet<String>();
        CommonUtils.removeDiscoveries(player);
        WorldData.get(player.func_130014_f_()).func_76185_a(); //Mark data for saving
        sender.func_145747_a(new TextComponentString("Discoveries are cleared"));
    }
	
	//New page
	private void addDiscovery(MinecraftServer server, ICommandSender sender, String playerName, String page)
    {
        EntityPlayer player = server.func_184103_al().func_152612_a(playerName);
        if(player == null)
        {
        	sender.func_145747_a(new TextComponentString("\u00c2\u00a7cPlayer does not exist"));
        	return;
        }
        PlayerData.PlayerSave save = PlayerData.getDataFromPlayer(player);
        // An id already in the set leaves it unchanged, but the success message is still sent.
        save.acquiredPages.add(page);
        CommonUtils.addDiscovery(page, player);
        WorldData.get(player.func_130014_f_()).func_76185_a(); //Mark data for saving
        sender.func_145747_a(new TextComponentString("Discovery is granted"));
    }
	
	

	private void sendHelp(ICommandSender sender) 
	{
		sender.func_145747_a(new TextComponentString("/solar discover [player] [page_id]\u00c2\u00a77 - Gives a player the page in the journal"));
		sender.func_145747_a(new TextComponentString("/solar discover [player] all\u00c2\u00a77 - Gives a player all the pages in the journal"));
		sender.func_145747_a(new TextComponentString("/solar discover [player] clear\u00c2\u00a77 - Clears all the pages in the journal"));
	}

	/**
	 * True only for index 1, the player-name position in "/solar discover <player> ...".
	 */
	public boolean func_82358_a(String[] args, int index) 
	{
		return index == 1;
	}
	
	

}
