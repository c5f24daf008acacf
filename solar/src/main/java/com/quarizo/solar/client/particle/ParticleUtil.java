/*
 * Client-side helpers that build energy particles from block positions and hand them to the shared
 * ParticleRenderer. Block coordinates are passed as whole numbers, and ParticleEnergy adds 0.5 to
 * reach block centers.
 */
package com.quarizo.solar.client.particle;

import com.quarizo.solar.client.particle.energy.ParticleEnergy;
import com.quarizo.solar.client.particle.energy.ParticleEnergySwirl;
import com.quarizo.solar.common.util.RgbColor;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleUtil {
	
	@SideOnly(Side.CLIENT)
	public static void spawnMoldedParticle(World world, BlockPos beginPos, RgbColor color, boolean amulet) {
		// The target is straight up from beginPos: 2 blocks when amulet is true, else 5.
		BlockPos endPos;
		if (amulet) {
			endPos = beginPos.func_177982_a(0, 2, 0);
		} else {
			endPos = beginPos.func_177982_a(0, 5, 0);
		}
		ParticleEnergy particleEnergy = new ParticleEnergy(world, beginPos.func_177958_n(), beginPos.func_177956_o(), beginPos.func_177952_p(), endPos.func_177958_n(), endPos.func_177956_o(), endPos.func_177952_p(), color);
		// With chanceSpawn 2, each tick has a 1 in 2 chance of shedding a ParticleEnergyStasis,
		// against 1 in 20 by default.
		particleEnergy.setChanceSpawn(2);
		ParticleRenderer.getParticleRenderer().addParticle(particleEnergy);
	}
	
	@SideOnly(Side.CLIENT)
	public static void spawnAnchorParticle(World world, BlockPos beginPos, RgbColor color) {
		BlockPos endPos = beginPos.func_177982_a(0, 1, 0);
		ParticleEnergy particleEnergy = new ParticleEnergy(world, beginPos.func_177958_n(), beginPos.func_177956_o(), beginPos.func_177952_p(), endPos.func_177958_n(), endPos.func_177956_o(), endPos.func_177952_p(), color);
		// chanceSpawn 1 makes nextInt(1) return 0 every time, so a ParticleEnergyStasis is shed on
		// every tick.
		particleEnergy.setChanceSpawn(1);
		ParticleRenderer.getParticleRenderer().addParticle(particleEnergy);
	}
	
	@SideOnly(Side.CLIENT)
	public static void spawnEnergyParticle(World world, BlockPos beginPos, BlockPos endPos, RgbColor color) {
		// Keeps the default chanceSpawn of 20.
		ParticleRenderer.getParticleRenderer().addParticle(new ParticleEnergy(world, beginPos.func_177958_n(), beginPos.func_177956_o(), beginPos.func_177952_p(), endPos.func_177958_n(), endPos.func_177956_o(), endPos.func_177952_p(), color));
	}

	@SideOnly(Side.CLIENT)
	public static void spawnSwirlingEnergyParticle(World world, BlockPos originPos, RgbColor color, float radius, float height) {
		// Shed stasis particles appear only when height exceeds 0.8.
		ParticleRenderer.getParticleRenderer().addParticle(new ParticleEnergySwirl(world, originPos.func_177958_n(), originPos.func_177956_o(), originPos.func_177952_p(), color, radius, height));
	}
}
