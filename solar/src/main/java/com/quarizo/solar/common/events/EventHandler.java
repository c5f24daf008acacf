/*
 * Gives every player entity a page capability and keeps it in step with that player's client.
 * Crafting the altar recipe registered as "ritual_amulet" grants a fixed set of page discoveries.
 * A clone copies page data from the old player object to the new one. Login, joining a world and
 * changing dimension each send the player's page list as a PageMessage. Sends only go to
 * EntityPlayerMP instances, and only when the capability is present.
 */
package com.quarizo.solar.common.events;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.event.SolarAltarCraftedEvent;
import com.quarizo.solar.api.recipes.AltarRecipeRegistry;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;
import com.quarizo.solar.common.network.PageMessage;
import com.quarizo.solar.common.util.CommonUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {
	
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability, under the key built from Solar.MODID and "pages"; other
		// entities are left untouched.
		if (event.getObject() instanceof EntityPlayer)
			event.addCapability(new ResourceLocation(Solar.MODID, "pages"), new SolarCapabilities());
	}

	@SubscribeEvent
	public void onAltarCraftingFinished(SolarAltarCraftedEvent event) {
		// Discoveries are granted only for EntityPlayerMP crafters, so a crafting event for any
		// other player type changes nothing.
		if (event.getPlayer() instanceof EntityPlayerMP) {
			// The name match ignores case, so "Ritual_Amulet" also unlocks all eleven pages.
			if (AltarRecipeRegistry.getRegistrationName(event.getRecipe()).equalsIgnoreCase("ritual_amulet")) {
				CommonUtils.addDiscoveries(event.getPlayer(), "page_menhir", "page_runes", "page_rune_infuser", "page_flower_moon", "page_flower_fiery", "page_sundial", "page_sunburnt_stone", "page_sunburnt_chest", "page_rituals", "page_spells", "page_arcane_anchor");
			}
		}
	}
	
	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		EntityPlayer player = event.getEntityPlayer();
		IPageCapability pages = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		IPageCapability oldPages = event.getOriginal().getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		// Copies the stored NBT pages from the original player so page progress carries over to
		// the replacement player object.
		pages.setNBTPages(oldPages.getNBTPages());
	}

	@SubscribeEvent
	public void onPlayerJoin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
		sendCapToPlayer(event.player);
	}

	@SubscribeEvent
	public void onPlayerJoinSingle(EntityJoinWorldEvent event) {
		// EntityJoinWorldEvent fires for every entity, so this filter limits the send to
		// EntityPlayerMP instances.
		if (event.getEntity() instanceof EntityPlayerMP) {
			EntityPlayer player = ((EntityPlayer) event.getEntity());
			IPageCapability cap = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
			if(cap != null) Solar.NETWORK.sendTo(new PageMessage(cap.getListPages()), (EntityPlayerMP) player);
		}
	}

	@SubscribeEvent
	public void onPlayerChangeDimension(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event) {
		sendCapToPlayer(event.player);
	}

	private void sendCapToPlayer(EntityPlayer player) {
		// The cast to EntityPlayerMP below relies on this early return.
		if (!(player instanceof EntityPlayerMP)) return;
		IPageCapability cap = player.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);
		if(cap != null) Solar.NETWORK.sendTo(new PageMessage(cap.getListPages()), (EntityPlayerMP) player);
	}
}
