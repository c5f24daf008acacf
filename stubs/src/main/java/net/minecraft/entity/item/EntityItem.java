// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        item = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public void func_174869_p() {
        pickupDelay = 10;
    }

    public void func_174868_q() {
        pickupDelay = 0;
    }

    public void func_174867_a(int ticks) {
        pickupDelay = ticks;
    }

    /**
     * Unlike the game, an item here never falls, moves, merges with nearby items or despawns with
     * age; it only counts down its pickup delay.
     */
    @Override
    public void func_70071_h_() {
        if (item.func_190926_b()) {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (pickupDelay > 0) pickupDelay--;
    }

    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || pickupDelay > 0) return;
        player.field_71071_by.func_70441_a(item);
        if (item.func_190926_b()) func_70106_y();
    }
}
