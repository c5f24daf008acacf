/*
 * Client particle that travels from a start block's centre toward an end block's centre, sometimes
 * dropping short-lived ParticleEnergyStasis particles in its own colour around its current
 * coordinates. The constructor fixes per-tick step values from the start-to-end offset, and each
 * tick passes a quarter of them to func_187110_a. It ends when func_177951_i between its block and
 * the target block falls strictly between -0.2 and 0.2, or when its tick counter passes 100.
 */
package com.quarizo.solar.client.particle;

import com.quarizo.solar.common.util.RgbColor;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleEnergy extends Particle implements ISolarParticle {

    private double endX, endY, endZ;
    /**
     * One-in-chanceSpawn odds per tick of spawning a stasis particle; it must stay positive, since
     * Random.nextInt throws for zero or negative bounds.
     */
    public int chanceSpawn = 20;

    public ParticleEnergy(World worldIn, double startX, double startY, double startZ, double endX, double endY, double endZ, RgbColor color) {
        super(worldIn, startX + 0.5, startY + 0.5, startZ + 0.5);

        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("solar:particles/particle_energy");
        func_187117_a(sprite);

        this.endX = endX + 0.5;
        this.endY = endY + 0.5;
        this.endZ = endZ + 0.5;

        // Each step is 5% of the start-to-end offset; for example, start 0.5 and end 10.5 give
        // 0.5, of which tick passes 0.125 on.
        this.field_187129_i = (this.endX - this.field_187126_f) * 0.05;
        this.field_187130_j = (this.endY - this.field_187127_g) * 0.05;
        this.field_187131_k = (this.endZ - this.field_187128_h) * 0.05;

        this.func_70538_b(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
        this.field_70547_e = 100;

        this.field_190017_n = false;
    }

    @Override
    public void func_189213_a() {
        int randomInt = new Random().nextInt(this.chanceSpawn);

        if(randomInt == 0) {
            // nextInt(50) - 25 spans -25 to 24, so after division by 100 the stasis particle sits
            // between -0.25 and 0.24 away on each axis.
            int distanceX = new Random().nextInt(50) - 25;
            int distanceZ = new Random().nextInt(50) - 25;
            int distanceY = new Random().nextInt(50) - 25;

            ParticleRenderer.getParticleRenderer().addParticle(new ParticleEnergyStasis(this.field_187122_b, this.field_187126_f, this.field_187127_g, this.field_187128_h, distanceX / 100.0, distanceY / 100.0, distanceZ / 100.0,
                    new RgbColor(this.func_70534_d() * 255, this.func_70542_f() * 255, this.func_70535_g() * 255)));
        }

        BlockPos beginVec = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
        BlockPos endVec = new BlockPos(this.endX, this.endY, this.endZ);

        double distance = beginVec.func_177951_i(endVec);

        // Expire once the particle has reached the target block
        if(distance > -0.2 && distance < 0.2) {
            func_187112_i();
            return;
        }

        // Copies the current coordinates into field_187123_c/d/e before the move below, so those
        // keep the pre-move values.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        // Post-increment compares the old counter, so with the limit of 100 the particle is
        // removed on the tick it starts with 100.
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_187112_i();
            return;
        }

        this.func_187110_a(this.field_187129_i / 4.0, this.field_187130_j / 4.0, this.field_187131_k / 4.0);
    }

    @Override
    public boolean isAdditive() {
        return true;
    }

    @Override
    public boolean hasDepth() {
        return false;
    }

    public int func_70537_b() {
        return 1;
    }

    public void setChanceSpawn(int chanceSpawn){
        this.chanceSpawn = chanceSpawn;
    }
}
