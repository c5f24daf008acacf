/*
 * Client-only proxy that binds a special renderer to each of six tile entity classes and then
 * subscribes itself to the Forge event bus. Through that bus it registers an item model for each
 * variant an IModelProvider reports, adds the energy particle sprite to the texture map, and draws
 * the ritual overlay after the HUD. The shared ParticleRenderer is updated once per client tick
 * and drawn after the world, which splits particle logic from particle drawing. getPlayerFromUUID
 * resolves players in the client world.
 */
package com.quarizo.solar.client;

import com.quarizo.solar.Solar;
import com.quarizo.solar.client.particle.ParticleRenderer;
import com.quarizo.solar.client.render.RenderAltar;
import com.quarizo.solar.client.render.RenderArcaneReinforcer;
import com.quarizo.solar.client.render.RenderMenhir;
import com.quarizo.solar.client.render.RenderOfferingShrine;
import com.quarizo.solar.client.render.RenderRitualOverlay;
import com.quarizo.solar.client.render.RenderSpellAnchor;
import com.quarizo.solar.client.render.RenderSunburntChest;
import com.quarizo.solar.common.CommonProxy;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.tileentities.TileArcaneReinforcer;
import com.quarizo.solar.common.tileentities.TileMenhir;
import com.quarizo.solar.common.tileentities.TileOfferingShrine;
import com.quarizo.solar.common.tileentities.TileSpellAnchor;
import com.quarizo.solar.common.tileentities.TileSunburntChest;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileAltar.class, new RenderAltar());
		ClientRegistry.bindTileEntitySpecialRenderer(TileArcaneReinforcer.class, new RenderArcaneReinforcer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileMenhir.class, new RenderMenhir());
		ClientRegistry.bindTileEntitySpecialRenderer(TileOfferingShrine.class, new RenderOfferingShrine());
		ClientRegistry.bindTileEntitySpecialRenderer(TileSpellAnchor.class, new RenderSpellAnchor());
		ClientRegistry.bindTileEntitySpecialRenderer(TileSunburntChest.class, new RenderSunburntChest());
		// Without this registration none of the @SubscribeEvent methods below would receive
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * One model per variant the item (or an item block's block) gives as an IModelProvider.
	 */
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			// For an item block the block is tested instead, so a block implements IModelProvider
			// for its item form, while any other item is tested directly.
			Object provider = item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : item;
			if (!(provider instanceof IModelProvider)) continue;
			// A fresh map per item; with the default gatherVariants it holds only 0 ->
			// "inventory", so metadata 0 gets the model at the item's registry name with variant
			// "inventory".
			Int2ObjectMap<String> variants = new Int2ObjectOpenHashMap<>();
			((IModelProvider) provider).gatherVariants(variants);
			// Each metadata key gets its own model location, built from the item's registry name
			// and the variant string stored under that key.
			for (Int2ObjectMap.Entry<String> variant : variants.int2ObjectEntrySet())
				ModelLoader.setCustomModelResourceLocation(item, variant.getIntKey(), new ModelResourceLocation(item.getRegistryName(), variant.getValue()));
		}
	}

	@SubscribeEvent
	public void registerSprites(TextureStitchEvent.Pre event) {
		// Registered in the Pre phase so the sprite is stitched into the texture map along with
		// the others.
		event.getMap().func_174942_a(new ResourceLocation(Solar.MODID, "particles/particle_energy"));
	}

	@SubscribeEvent
	public void renderOverlay(RenderGameOverlayEvent.Post event) {
		// The Post event fires once per HUD element; testing for ALL draws the overlays once per
		// frame, after the whole HUD, sized to the scaled screen width and height.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL)
			RenderRitualOverlay.getRenderRitualOverlay().renderOverlays(Minecraft.func_71410_x(), event.getResolution().func_78326_a(), event.getResolution().func_78328_b());
	}

	@SubscribeEvent
	public void clientTick(TickEvent.ClientTickEvent event) {
		// Client ticks fire in a START and an END phase; testing the phase keeps particle updates
		// to one per tick.
		if (event.phase == TickEvent.Phase.END)
			ParticleRenderer.getParticleRenderer().update();
	}

	@SubscribeEvent
	public void renderWorldLast(RenderWorldLastEvent event) {
		// Partial ticks let the particles be drawn between two tick updates.
		ParticleRenderer.getParticleRenderer().render(event.getPartialTicks());
	}

	/**
	 * The player of the client world, so callers on either side of this single-player client get
	 * the client's copy of the player.
	 */
	@Override
	public EntityPlayer getPlayerFromUUID(UUID uuid) {
		// The lookup returns null when the client world holds no player with that UUID.
		return Minecraft.func_71410_x().field_71441_e.func_152378_a(uuid);
	}
}
