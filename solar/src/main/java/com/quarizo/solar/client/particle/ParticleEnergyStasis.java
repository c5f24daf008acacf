/*
 * Stationary client particle placed at a base point plus an offset, using the same sprite as
 * ParticleEnergy with field_70544_f at 0.5. Its step values are zeroed in the constructor and
 * again on every tick. Each tick it sets field_82339_as from 1 down toward 0 as its counter nears
 * 40, then removes itself.
 */
package com.quarizo.solar.client.particle;

import com.quarizo.solar.common.util.RgbColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class ParticleEnergyStasis extends Particle implements ISolarParticle {

    public ParticleEnergyStasis(World worldIn, double px, double py, double pz, double x, double y, double z, RgbColor color) {
        super(worldIn, px + x, py + y, pz + z);
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b("solar:particles/particle_energy");
        this.func_187117_a(sprite);

        // Repeats the sum already given to super, px + x on each axis.
        this.field_187126_f = px + x;
        this.field_187127_g = py + y;
        this.field_187128_h = pz + z;

        this.field_187129_i = 0d;
        this.field_187130_j = 0d;
        this.field_187131_k = 0d;

        this.func_70538_b(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
        this.field_70547_e = 40;
        this.field_70544_f = 0.5f;
        this.field_190017_n = false;
    }

    @Override
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;

        this.field_187129_i = 0d;
        this.field_187130_j = 0d;
        this.field_187131_k = 0d;

        // For example, counter 10 of 40 gives lifeCoeff 0.25 and field_82339_as 0.75; this runs
        // before the increment, so the first tick gives 1.0.
        float lifeCoeff = (float)this.field_70546_d / (float)this.field_70547_e;
        this.field_82339_as = 1.0f - lifeCoeff;

        // Post-increment compares the old counter, so removal happens on the tick that starts at
        // 40.
        if (this.field_70546_d++ >= this.field_70547_e) {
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

    public int func_70537_b() {
        return 1;
    }
}
