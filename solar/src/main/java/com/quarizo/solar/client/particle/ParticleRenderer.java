/*
 * Keeps one shared list of particles that are both Particle and ISolarParticle. update ticks the
 * live entries and drops dead ones after the scan. When a player exists, render draws the
 * isAdditive entries in one batch under SRC_ALPHA/ONE blending, then the rest under
 * SRC_ALPHA/ONE_MINUS_SRC_ALPHA, and then resets the GL state it changed.
 */
package com.quarizo.solar.client.particle;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

public class ParticleRenderer {

	private static final ParticleRenderer particleRenderer = new ParticleRenderer();

	/**
	 * Only addParticle fills this list, and only after its instanceof check, so the casts to
	 * Particle below always succeed and null never enters.
	 */
	private ArrayList<ISolarParticle> particles = new ArrayList<ISolarParticle>();
	private ArrayList<ISolarParticle> removeParticles = new ArrayList<ISolarParticle>();

	@SideOnly(Side.CLIENT)
	public void update() {
		// The index loop rereads size on every pass, so particles appended through addParticle
		// during a particle's own update are ticked in this same call, where an iterator would
		// throw ConcurrentModificationException.
		for (int i = 0; i < particles.size(); i++) {
			if (particles.get(i) != null) {
				Particle particle = (Particle) particles.get(i);
				if (particle.func_187113_k()) {
					particle.func_189213_a();
				} else {
					removeParticles.add((ISolarParticle) particle);
				}
			}
		}
		// Removing inside the scan would shift the next entry into the current index and skip it;
		// each queued entry removes one matching occurrence.
		for (int i = 0; i < removeParticles.size(); i++) {
			particles.remove(removeParticles.get(i));
		}
		removeParticles.clear();
	}

	@SideOnly(Side.CLIENT)
	public void render(float partialTicks) {
		float rotationX = ActiveRenderInfo.func_178808_b();
		float rotationZ = ActiveRenderInfo.func_178803_d();
		float rotationYZ = ActiveRenderInfo.func_178805_e();
		float rotationXY = ActiveRenderInfo.func_178807_f();
		float rotationXZ = ActiveRenderInfo.func_178809_c();
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// With no player nothing is drawn and GL state is left alone.
		if (player != null) {
			GlStateManager.func_179141_d();
			GlStateManager.func_179147_l();
			GlStateManager.func_179092_a(GL11.GL_GREATER, 0.003921569F);
			GlStateManager.func_179129_p();
			GlStateManager.func_179132_a(false); // disable depth mask

			// Bound once, so both batches sample this one texture.
			Minecraft.func_71410_x().field_71446_o
			.func_110577_a(TextureMap.field_110575_b);

			Tessellator tess = Tessellator.func_178181_a();
			BufferBuilder buffer = tess.func_178180_c();

			// Additive blending for the first pass
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);

			// Each pass builds one batch of quads drawn by the following tess call.
			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181704_d);

			for (int i = 0; i < particles.size(); i++) {
				if (particles.get(i) != null && particles.get(i).isAdditive()) {
					Particle particle = (Particle) particles.get(i);
					particle.func_180434_a(buffer, player, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ,
							rotationXY);
				}
			}

			tess.func_78381_a();

			// Set only after the first draw, since the blend factors in effect at a draw apply to
			// that whole batch.
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

			buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181704_d);

			for (int i = 0; i < particles.size(); i++) {
				if (particles.get(i) != null && !particles.get(i).isAdditive()) {
					Particle particle = (Particle) particles.get(i);
					particle.func_180434_a(buffer, player, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ,
							rotationXY);
				}
			}

			tess.func_78381_a();

			// Resets the state changed above; the alpha test threshold becomes a fixed 0.1F, not a
			// saved value.
			GlStateManager.func_179126_j();
			GlStateManager.func_179089_o();
			GlStateManager.func_179132_a(true); // re-enable depth mask
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA); // Change dest factor back to original value for regular particles
			GlStateManager.func_179084_k();
			GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1F);
		}
	}

	@SideOnly(Side.CLIENT)
	public void addParticle(Particle particle) {
		if(particle instanceof ISolarParticle)
			particles.add((ISolarParticle) particle);
	}

	/**
	 * The single instance shared by ParticleUtil and the energy particles.
	 */
	public static ParticleRenderer getParticleRenderer() {
		return particleRenderer;
	}

}
