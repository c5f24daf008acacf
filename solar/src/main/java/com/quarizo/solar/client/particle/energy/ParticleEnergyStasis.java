/*
 * A stationary particle placed at a given point plus an offset, with zero motion, that fades out
 * and dies after 40 ticks.
 */
package com.quarizo.solar.client.particle.energy;

import com.quarizo.solar.client.particle.ISolarParticle;
import com.quarizo.solar.common.util.RgbColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

public class ParticleEnergyStasis extends Particle implements ISolarParticle {

	public ParticleEnergyStasis(World worldIn, double px, double py, double pz, double x, double y, double z, RgbColor color) {
		// px, py and pz are the spawning particle's position, and x, y and z are the random offset
		// added to it.
		super(worldIn, px + x, py + y, pz + z);

		func_187117_a(Minecraft.func_71410_x().func_147117_R().func_110572_b("solar:particles/particle_energy"));

		field_187126_f = px + x;
		field_187127_g = py + y;
		field_187128_h = pz + z;

		field_187129_i = 0D;
		field_187130_j = 0D;
		field_187131_k = 0D;

		func_70538_b(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);

		field_70547_e = 40;

		field_70544_f = 0.5F;

		field_190017_n = false;
	}

	@Override
	public void func_189213_a() {
		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;

		field_187129_i = 0D;
		field_187130_j = 0D;
		field_187131_k = 0D;

		// Fade out over the particle's lifetime
		float lifeCoeff = (float) field_70546_d / (float) field_70547_e;
		// This is set before the counter increments: at a count of 10 the value is 0.75, and at 40
		// it reaches 0 on the same call that removes the particle.
		field_82339_as = 1F - lifeCoeff;
		if (field_70546_d++ >= field_70547_e) {
			func_187112_i();
			return;
		}
	}

	@Override
	public boolean isAdditive() {
		return true;
	}

	@Override
	public boolean hasDepth() {
		return false;
	}

	@Override
	public int func_70537_b() {
        return 1;
    }

}
