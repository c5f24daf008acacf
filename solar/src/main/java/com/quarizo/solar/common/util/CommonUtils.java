/*
 * Static helpers for a day check from the world clock, a horizontal facing between two block
 * positions, and changes to a player's page capability. Each page method reads the capability from
 * the player with a null facing, changes it, then sends a PageMessage built from getListPages(),
 * so the client always receives the whole list rather than only the change.
 */
package com.quarizo.solar.common.util;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.network.PageMessage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CommonUtils {

	public static boolean isDay(World world){
		// The modulo gives the tick within one day cycle. For example, 30000 becomes 6000, which
		// is below 12566, so it counts as day. Values from 12566 to 23450 inclusive count as
		// night.
		long time = world.func_72820_D() % 24000L;
		return (time < 12566L || time > 23450L);
	}

	/**
	 * X decides only when the Z values are equal; otherwise Z decides. For example, origin (5,0,3)
	 * and facePos (2,0,3) give EAST. When X and Z are both equal, the result falls through to
	 * NORTH.
	 */
	public static EnumFacing blocksFace(BlockPos origin, BlockPos facePos){
		if(origin.func_177958_n() > facePos.func_177958_n() && origin.func_177952_p() == facePos.func_177952_p())return EnumFacing.EAST;
		if(origin.func_177958_n() < facePos.func_177958_n() && origin.func_177952_p() == facePos.func_177952_p())return EnumFacing.WEST;
		else if(origin.func_177952_p() > facePos.func_177952_p())return EnumFacing.SOUTH;
		else if(origin.func_177952_p() < facePos.func_177952_p())return EnumFacing.NORTH;
		else return EnumFacing.NORTH;
	}

	public static void addDiscovery(String pageID, EntityPlayer player){
		IPageCapability pageCap = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		pageCap.addPage(pageID);
		// The cast throws unless the player is an EntityPlayerMP, so callers must pass the
		// server-side player.
		Solar.NETWORK.sendTo(new PageMessage(pageCap.getListPages()), (EntityPlayerMP) player);
	}

	public static void addDiscoveries(EntityPlayer player, String... pages){
		IPageCapability pageCap = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		for(String pageID : pages){
			pageCap.addPage(pageID);
		}
		Solar.NETWORK.sendTo(new PageMessage(pageCap.getListPages()), (EntityPlayerMP) player);
	}

	public static void addDiscoveries(EntityPlayer player, List<String> pages){
		IPageCapability pageCap = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		for(String pageID : pages){
			pageCap.addPage(pageID);
		}
		Solar.NETWORK.sendTo(new PageMessage(pageCap.getListPages()), (EntityPlayerMP) player);
	}

	public static void removeDiscoveries(EntityPlayer player){
		IPageCapability pageCap = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		// Clearing means replacing the page list with a new empty list.
		pageCap.setPages(new ArrayList<String>());
		Solar.NETWORK.sendTo(new PageMessage(pageCap.getListPages()), (EntityPlayerMP) player);
	}
}
