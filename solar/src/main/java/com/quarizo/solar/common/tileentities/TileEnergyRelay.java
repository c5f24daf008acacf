/*
 * Relay that carries a rune and can be claimed by one siphon tile. setSiphon marks it active with
 * the claimer's position, and removeSiphon clears it. Every 20 world ticks an active relay checks
 * that the claimer's position still holds an IEnergySiphon tile, and it releases itself if not.
 * getRuneType comes from the stored rune item; without one the relay reports SUN by day and MOON
 * otherwise. Changes are synced through notifyUpdate on the server side.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.common.items.base.ItemEnum;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.tileentities.interfaces.IEnergySiphon;
import com.quarizo.solar.common.util.CommonUtils;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class TileEnergyRelay extends TileBase implements ITickable {

    private boolean active = false;
    /**
     * (0,0,0) stands for no claimer; the active flag, not this position, decides whether the relay
     * is claimed.
     */
    private BlockPos activator = new BlockPos(0,0,0);
    private ItemStack runeType = ItemStack.field_190927_a;

    @Override
    public void onLoad() {
        super.onLoad();
        // Every relay starts unclaimed after loading, whatever active value was saved.
        removeSiphon();
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b.func_72820_D() % 20L == 0L) { // every second
            if (active && activator != null) {
                // A missing tile, or one that is not an IEnergySiphon, releases the relay.
                if(field_145850_b.func_175625_s(activator) == null || !(field_145850_b.func_175625_s(activator) instanceof IEnergySiphon)) {
                    active = false;
                    activator = new BlockPos(0,0,0);
                    if (!(field_145850_b.field_72995_K)) {
                        this.notifyUpdate();
                    }
                }
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74757_a("active", active);
        // The coordinates are stored as doubles and rebuilt with the double constructor on load.
        compound.func_74780_a("activatorX", activator.func_177958_n());
        compound.func_74780_a("activatorY", activator.func_177956_o());
        compound.func_74780_a("activatorZ", activator.func_177952_p());
        compound.func_74782_a("runeType", runeType.serializeNBT());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        active = compound.func_74767_n("active");
        activator = new BlockPos(compound.func_74769_h("activatorX"), compound.func_74769_h("activatorY"), compound.func_74769_h("activatorZ"));
        runeType = new ItemStack(compound.func_74775_l("runeType"));
        super.func_145839_a(compound);
    }

    public void setSiphon(BlockPos pos) {
        active = true;
        activator = pos;
        if (!(field_145850_b.field_72995_K)) {
            this.notifyUpdate();
        }
    }

    public void removeSiphon() {
        active = false;
        activator = new BlockPos(0,0,0);
        if (!(field_145850_b.field_72995_K)) {
            this.notifyUpdate();
        }
    }

    /**
     * Accepts only rune items. It stores a one-item copy and takes one item from the given stack,
     * so the caller's stack shrinks.
     */
    public void setRuneType(ItemStack itemStack) {
        if (itemStack.func_77973_b() != ModItems.RUNES) {
            return;
        }
        runeType = itemStack.func_77946_l();
        runeType.func_190920_e(1);
        if (!(field_145850_b.field_72995_K)) {
            this.notifyUpdate();
        }
        itemStack.func_190920_e(itemStack.func_190916_E() - 1);
    }

    public void setRuneType(RuneType runeType) {
        // Builds a one-item rune stack with the enum's ordinal as its metadata.
        this.runeType = new ItemStack(ModItems.RUNES, 1, runeType.ordinal());
        if (!(field_145850_b.field_72995_K)) {
            this.notifyUpdate();
        }
    }

    public RuneType getRuneType() {
        // The stored stack counts as empty when it is the shared empty stack or holds air.
        // Otherwise its item is read as an ItemEnum, and its type as a RuneType.
        if (runeType != ItemStack.field_190927_a && runeType.func_77973_b() != Items.field_190931_a) {
            ItemEnum type = (ItemEnum) runeType.func_77973_b();
            return (RuneType) type.getItemType(runeType);
        } else {
            if (CommonUtils.isDay(field_145850_b)) {
                return RuneType.SUN;
            }
            return RuneType.MOON;
        }
    }

    public boolean isActive() {
        return active;
    }
}
