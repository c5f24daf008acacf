// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import standin.Out;

/** Moves without collisions; rendering records the particle, its sprite and position. */
public class Particle {

    /**
     * Unlike the game's particles, each starts with a fixed 20-tick lifetime and scale 1, where
     * the game picks both at random.
     */
    protected World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected int field_70546_d;
    protected int field_70547_e = 20;
    protected float field_70544_f = 1;
    protected float field_82339_as = 1;
    protected boolean field_190017_n = true;
    private float red = 1, green = 1, blue = 1;
    private TextureAtlasSprite sprite;
    private boolean expired;

    protected Particle(World world, double x, double y, double z) {
        field_187122_b = world;
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
    }

    public void func_189213_a() {
        field_187123_c = field_187126_f;
        field_187124_d = field_187127_g;
        field_187125_e = field_187128_h;
        if (field_70546_d++ >= field_70547_e) {
            func_187112_i();
        }
        // Motion is added unchanged each tick; the game's update also applies gravity, 0.98 drag
        // and ground friction, which this stub does not.
        func_187110_a(field_187129_i, field_187130_j, field_187131_k);
    }

    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        Out.line("particle", getClass().getSimpleName() + " " + (sprite == null ? "" : sprite.func_94215_i() + " ")
                + String.format("at %.2f,%.2f,%.2f", field_187126_f, field_187127_g, field_187128_h));
    }

    public void func_187110_a(double x, double y, double z) {
        field_187126_f += x;
        field_187127_g += y;
        field_187128_h += z;
    }

    public void func_187117_a(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    public void func_70538_b(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float func_70534_d() {
        return red;
    }

    public float func_70542_f() {
        return green;
    }

    public float func_70535_g() {
        return blue;
    }

    public int func_70537_b() {
        return 0;
    }

    public void func_187112_i() {
        expired = true;
    }

    public boolean func_187113_k() {
        return !expired;
    }
}
