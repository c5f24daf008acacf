/*
 * A particle that travels in a straight line from a start block center toward an end block center.
 * It dies on entering the end block or after its tick limit. On each tick it may also shed a
 * stationary ParticleEnergyStasis a short random distance away, with odds of 1 in chanceSpawn.
 */
package com.quarizo.solar.client.particle.energy;

import com.quarizo.solar.client.particle.ISolarParticle;
import com.quarizo.solar.client.particle.ParticleRenderer;
import com.quarizo.solar.common.util.RgbColor;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleEnergy extends Particle implements ISolarParticle {

	private double endX;
	private double endY;
	private double endZ;

	/**
	 * Must be at least 1, since Random.nextInt throws IllegalArgumentException for zero or less.
	 */
	public int chanceSpawn = 20;

	public ParticleEnergy(World worldIn, double startX, double startY, double startZ, double endX, double endY, double endZ, RgbColor color) {
		super(worldIn, startX + 0.5, startY + 0.5, startZ + 0.5);

		TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("solar:particles/particle_energy");
		func_187117_a(sprite);

		this.endX = endX + 0.5;
		this.endY = endY + 0.5;
		this.endZ = endZ + 0.5;

		// Stores 5% of the start-to-end offset. Each tick passes a quarter of it to func_187110_a,
		// so a 5-block rise steps 0.0625 per tick and spans the full offset in 80 ticks, within
		// the limit of 100 set below.
		field_187129_i = (this.endX - field_187126_f) * 0.05D;
		field_187130_j = (this.endY - field_187127_g) * 0.05D;
		field_187131_k = (this.endZ - field_187128_h) * 0.05D;

		func_70538_b(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);

		field_70547_e = 100;

		field_190017_n = false;
	}

	@Override
	public void func_189213_a() {
		int randomInt = new Random().nextInt(chanceSpawn);

		if (randomInt == 0) {
			int distanceX = new Random().nextInt(50) - 25;
			int distanceZ = new Random().nextInt(50) - 25;
			int distanceY = new Random().nextInt(50) - 25;

			ParticleRenderer.getParticleRenderer().addParticle(new ParticleEnergyStasis(field_187122_b, field_187126_f, field_187127_g, field_187128_h, distanceX / 100D, distanceY / 100D, distanceZ / 100D, new RgbColor(func_70534_d() * 255F, func_70542_f() * 255F, func_70535_g() * 255F)));
		}

		// Die once the particle has reached the block of its target
		BlockPos beginVec = new BlockPos(field_187126_f, field_187127_g, field_187128_h);
		BlockPos endVec = new BlockPos(endX, endY, endZ);
		double distance = beginVec.func_177951_i(endVec);
		// Rising from y 64.5 toward 69.5 at 0.0625 per tick, the particle is in block 69 after 72
		// steps and dies on the next call.
		if (distance > -0.2 && distance < 0.2) {
			func_187112_i();
			return;
		}

		field_187123_c = field_187126_f;
		field_187124_d = field_187127_g;
		field_187125_e = field_187128_h;

		// The counter is compared before it is incremented, so a limit of 100 removes the particle
		// on its 101st pass here.
		if (field_70546_d++ >= field_70547_e) {
			func_187112_i();
			return;
		} else {
			func_187110_a(field_187129_i / 4D, field_187130_j / 4D, field_187131_k / 4D);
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

	public void setChanceSpawn(int chanceSpawn) {
		this.chanceSpawn = chanceSpawn;
	}

}
