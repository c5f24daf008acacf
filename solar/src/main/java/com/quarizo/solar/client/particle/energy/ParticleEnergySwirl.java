/*
 * A particle that circles a block center at a fixed radius and height, its angle advancing 4
 * degrees per tick until 120 ticks pass. When its height offset is above 0.8, it also sheds a
 * ParticleEnergyStasis on about 1 in 10 ticks.
 */
package com.quarizo.solar.client.particle.energy;

import com.quarizo.solar.client.particle.ISolarParticle;
import com.quarizo.solar.client.particle.ParticleRenderer;
import com.quarizo.solar.common.util.RgbColor;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleEnergySwirl extends Particle implements ISolarParticle {

	private BlockPos originPos;
    private float radius;
    private float addHeight;

	public ParticleEnergySwirl(World worldIn, double x, double y, double z, RgbColor color, float radius, float height) {
		// Starts at 1 degree on the circle. The first update computes 0 degrees from a count of 0,
		// so the particle steps back one degree once before orbiting forward.
		super(worldIn, x + 0.5 + Math.cos(Math.toRadians(1)) * radius, y + height, z + 0.5 + Math.sin(Math.toRadians(1)) * radius);

		func_187117_a(Minecraft.func_71410_x().func_147117_R().func_110572_b("solar:particles/particle_energy"));

		// BlockPos floors the doubles, so the orbit center is the middle of the block containing x
		// and z.
		originPos = new BlockPos(x, y, z);

		this.radius = radius;
		this.addHeight = height;
		float angle = 1;
		field_187126_f = originPos.func_177958_n() + 0.5 + Math.cos(Math.toRadians(angle)) * radius;
		field_187128_h = originPos.func_177952_p() + 0.5 + Math.sin(Math.toRadians(angle)) * radius;
		// The height is set only here and never updated, so the orbit stays flat.
		field_187127_g = y + height;

		field_187129_i = 0D;
		field_187130_j = 0D;
		field_187131_k = 0D;

		func_70538_b(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);

		field_70547_e = 120;

		field_190017_n = false;
	}

	@Override
	public void func_189213_a() {
		int randomInt = new Random().nextInt(10);
		if (randomInt == 0 && addHeight > 0.8F) {
			int distanceX = new Random().nextInt(50) - 25;
			int distanceZ = new Random().nextInt(50) - 25;
			int distanceY = new Random().nextInt(50) - 25;

			ParticleRenderer.getParticleRenderer().addParticle(new ParticleEnergyStasis(field_187122_b, field_187126_f, field_187127_g, field_187128_h, distanceX / 100D, distanceY / 100D, distanceZ / 100D, new RgbColor(func_70534_d() * 255F, func_70542_f() * 255F, func_70535_g() * 255F)));
		}

		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;
		
		field_187129_i = 0D;
		field_187130_j = 0D;
		field_187131_k = 0D;

		// Orbit the origin by 4 degrees per tick
		float angle = (field_70546_d * 4) % 360;

		// Over counts 0 to 120 the angle sweeps 480 degrees, one and a third turns; with radius 2
		// the particle stays 2 blocks from the block center.
		field_187126_f = originPos.func_177958_n() + 0.5 + Math.cos(Math.toRadians(angle)) * radius;
		field_187128_h = originPos.func_177952_p() + 0.5 + Math.sin(Math.toRadians(angle)) * radius;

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
