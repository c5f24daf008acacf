/*
 * Holds a single static arrow-impact handler that joins the Forge event bus through the mod-level
 * subscriber annotation. It finds the hit player's ritual amulet through the Baubles API and reads
 * the spell handle stored in the amulet's NBT.
 */
package com.quarizo.solar.common.events;

import baubles.api.BaublesApi;

import com.quarizo.solar.Solar;
import com.quarizo.solar.api.spell.Spell;
import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.items.base.ItemBase;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.registry.ModSpells;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid=Solar.MODID)
public class SpellEvents {

	// Arrows hitting a player whose amulet holds the wind ward spell are stopped, costing amulet energy
	@SubscribeEvent
	public static void windWardEvent(ProjectileImpactEvent.Arrow event) {
		// An impact with no entity, such as an arrow striking a block, leaves nothing to protect.
		if(event.getRayTraceResult().field_72308_g == null) { return; }
		Entity entity = event.getRayTraceResult().field_72308_g;
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Returns -1 when no ritual amulet is worn in any bauble slot.
			int slot = BaublesApi.isBaubleEquipped(player, ModItems.RITUAL_AMULET);
			if(slot != -1) {
				ItemStack amulet = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
				String spellHandle = Spell.getSpellHandleFromNBT(ItemBase.getCompound(amulet));
				// Matches the stored handle against WIND_WARD's registration name, ignoring case,
				// so "SPELL_WIND_WARD" also passes.
				if(spellHandle.equalsIgnoreCase(ModSpells.WIND_WARD.getRegistrationName())) {
					// The arrow's fields are set and then the event is cancelled, which stops the
					// impact from being processed against the player.
					event.getArrow().field_70132_H = true;
					event.getArrow().field_70179_y = 0;
					event.getArrow().field_70159_w = 0;
					event.setCanceled(true);
					// Each blocked arrow costs one unit of amulet energy.
					ItemRitualAmulet.removeEnergy(amulet, 1);
					System.out.println(ItemRitualAmulet.getEnergy(amulet));
				}
			}
		}
	}
}
