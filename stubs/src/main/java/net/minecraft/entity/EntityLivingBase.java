// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

    private float health = 20.0F;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
    private final ItemStack[] heldItems = {ItemStack.field_190927_a, ItemStack.field_190927_a};

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    /**
     * Clamped to a fixed 20 here; the game clamps to the entity's maximum-health attribute.
     */
    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, 20.0F));
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return heldItems[hand.ordinal()];
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        heldItems[hand.ordinal()] = stack;
    }

    public Map<Potion, PotionEffect> func_193076_bZ() {
        return activePotionsMap;
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }

    /** A weaker or shorter effect of a potion already active does not replace it. */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()) {
            activePotionsMap.put(effect.func_188419_a(), effect);
        }
    }

    public boolean func_70674_bp() {
        boolean any = !activePotionsMap.isEmpty();
        activePotionsMap.clear();
        return any;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (Iterator<PotionEffect> it = activePotionsMap.values().iterator(); it.hasNext(); ) {
            if (!it.next().func_76455_a(this)) it.remove();
        }
    }

    @Override
    public void func_174812_G() {
        func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // No armor or hurt cooldown applies here, unlike the game.
        if (field_70128_L || health <= 0.0F) return false;
        func_70606_j(health - amount);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    /**
     * The game removes a dead entity only after its death animation; this stub removes it at once.
     */
    public void func_70645_a(DamageSource cause) {
        func_70106_y();
    }
}
