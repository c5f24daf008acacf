/*
 * Static event subscribers for modid solar that apply ritual spells from a ritual amulet worn in a
 * Baubles slot. Each handler finds the amulet, reads the spell handle from its NBT and compares
 * it, ignoring case, with one ModRituals registration name. On a match the handler applies its
 * effect and charges the amulet through ItemRitualAmulet.removeEnergy. Wind ward guards the player
 * an arrow hits, flame arrow serves the shooter, anguish sorrow cancels the wearer's death, and
 * heat cancels damage from sources that pass func_76347_k.
 */
package com.quarizo.solar.common.events;

import baubles.api.BaublesApi;

import com.quarizo.solar.api.ritual.Ritual;
import com.quarizo.solar.common.items.ItemRitualAmulet;
import com.quarizo.solar.common.items.base.ItemBase;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.registry.ModRituals;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "solar")
public class SpellEvents {

	@SubscribeEvent
	public static void windWardEvent(ProjectileImpactEvent.Arrow event) {
		// Only impacts with a non-null field_72308_g continue, and that value is then used as the
		// entity hit.
		if (event.getRayTraceResult().field_72308_g == null) return;
		Entity entity = event.getRayTraceResult().field_72308_g;
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// A slot of -1 means no ritual amulet is equipped; any other value indexes the Baubles
			// handler read next.
			int slot = BaublesApi.isBaubleEquipped(player, ModItems.RITUAL_AMULET);
			if (slot != -1) {
				ItemStack amulet = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
				String spellHandle = Ritual.getSpellHandleFromNBT(ItemBase.getCompound(amulet));
				if (spellHandle.equalsIgnoreCase(ModRituals.WIND_WARD.getRegistrationName())) {
					// The arrow's field_70159_w and field_70179_y are zeroed and the impact is
					// cancelled, so the hit is not applied; each blocked arrow costs 1 energy.
					event.getArrow().field_70132_H = true;
					event.getArrow().field_70159_w = 0;
					event.getArrow().field_70179_y = 0;
					event.setCanceled(true);
					ItemRitualAmulet.removeEnergy(amulet, 1);
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void flameArrowEvent(ProjectileImpactEvent.Arrow event) {
		if (event.getRayTraceResult().field_72308_g == null) return;
		// Unlike windWardEvent, this checks the amulet of the player held in the arrow's
		// field_70250_c, not the entity that was hit.
		if (event.getArrow().field_70250_c instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getArrow().field_70250_c;
			int slot = BaublesApi.isBaubleEquipped(player, ModItems.RITUAL_AMULET);
			if (slot != -1) {
				ItemStack amulet = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
				String spellHandle = Ritual.getSpellHandleFromNBT(ItemBase.getCompound(amulet));
				if (spellHandle.equalsIgnoreCase(ModRituals.FLAME_ARROW.getRegistrationName())) {
					Entity entityHit = event.getRayTraceResult().field_72308_g;
					// Energy is charged only when func_70045_F is false and the effect is applied.
					// nextInt(40) yields 0 to 39, so the value passed is between 100 and 139.
					if (!entityHit.func_70045_F()) {
						entityHit.func_70015_d(new Random().nextInt(40) + 100);
						ItemRitualAmulet.removeEnergy(amulet, 1);
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void anguishSorrowEvent(LivingDeathEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			int slot = BaublesApi.isBaubleEquipped(player, ModItems.RITUAL_AMULET);
			if (slot != -1) {
				ItemStack amulet = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
				String spellHandle = Ritual.getSpellHandleFromNBT(ItemBase.getCompound(amulet));
				if (spellHandle.equalsIgnoreCase(ModRituals.ANGUISH_SORROW.getRegistrationName())) {
					// Cancelling the death event keeps the player alive, then func_70606_j(10) is
					// called on the player and 1 energy is charged.
					event.setCanceled(true);
					player.func_70606_j(10);
					player.func_145747_a(new TextComponentString("In times of Anguish and Sorrow, there is only one ritual that can help you."));
					ItemRitualAmulet.removeEnergy(amulet, 1);
					// The box spans 5 blocks on each side along x and z and 1 block along y,
					// around the player's block position: 10 by 2 by 10.
					List<EntityLiving> entitiesInRange = player.func_130014_f_().func_72872_a(EntityLiving.class, new AxisAlignedBB(player.func_180425_c().func_177958_n() - 5, player.func_180425_c().func_177956_o() - 1, player.func_180425_c().func_177952_p() - 5, player.func_180425_c().func_177958_n() + 5, player.func_180425_c().func_177956_o() + 1, player.func_180425_c().func_177952_p() + 5));
					// Push nearby mobs away from the player, harder the closer they are
					for (EntityLiving entityItem : entitiesInRange) {
						// Example: a mob at x 2 blocks above the player gives xDistance -2, so
						// field_70159_w grows by 5 - 2 = 3, away from the player. At exactly 5
						// blocks the change is 0.
						double xDistance = player.field_70165_t - entityItem.field_70165_t;
						double zDistance = player.field_70161_v - entityItem.field_70161_v;
						if (xDistance < 0) {
							entityItem.field_70159_w -= -(5.0 - Math.abs(xDistance));
						} else {
							entityItem.field_70159_w -= 5.0 - Math.abs(xDistance);
						}
						if (zDistance < 0) {
							entityItem.field_70179_y -= -(5.0 - Math.abs(zDistance));
						} else {
							entityItem.field_70179_y -= 5.0 - Math.abs(zDistance);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void heatEvent(LivingHurtEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			// Only damage sources for which func_76347_k returns true are absorbed.
			if (event.getSource().func_76347_k()) {
				int slot = BaublesApi.isBaubleEquipped(player, ModItems.RITUAL_AMULET);
				if (slot != -1) {
					ItemStack amulet = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
					String spellHandle = Ritual.getSpellHandleFromNBT(ItemBase.getCompound(amulet));
					if (spellHandle.equalsIgnoreCase(ModRituals.HEAT.getRegistrationName())) {
						// The amount is read before cancelling, and the cost is the damage rounded
						// to the nearest whole number: 3.4 costs 3, 3.5 costs 4.
						float damage = event.getAmount();
						event.setCanceled(true);
						ItemRitualAmulet.removeEnergy(amulet, Math.round(damage));
					}
				}
			}
		}
	}
}
