/*
 * Runs a rune-powered crafting cycle on a multiblock altar that holds one item and draws on four
 * energy relays. startCrafting claims the relays at RELAY_POSITIONS when all four exist and none
 * is active, then sets the state to CRAFTING. On each server tick the relays and structure are
 * checked once every 20 world ticks, particle messages are sent, and craftingState steps through
 * IDLE, HEATING and COOLING, timed by craftingTicks. stopCrafting releases the relays and resets
 * both states; it also runs when the item is taken out. The states and tick count are saved with
 * the item handler, so reloads and synced clients see the same phase.
 */
package com.quarizo.solar.common.tileentities;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.multiblocks.MultiblockComponent;
import com.quarizo.solar.common.items.enums.RuneType;
import com.quarizo.solar.common.network.particlemessage.MessageParticle;
import com.quarizo.solar.common.network.particlemessage.MessageParticleSwirl;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.tileentities.interfaces.IEnergySiphon;
import com.quarizo.solar.common.tileentities.interfaces.IItemHolder;
import com.quarizo.solar.common.tileentities.multiblock.TileMultiblock;
import com.quarizo.solar.common.util.RGBColorUtil;
import com.quarizo.solar.common.util.itemhandler.ArcaneReinforcerIH;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;

public class TileArcaneReinforcer extends TileMultiblock implements IItemHolder, ICapabilityProvider, ITickable, IEnergySiphon {

    /**
     * Relay offsets from this tile: four blocks out along each horizontal axis, on the same level.
     * Both relay lookups read these four in this order.
     */
    private static final BlockPos[] RELAY_POSITIONS = new BlockPos[]{
            new BlockPos(0, 0, -4),
            new BlockPos(0, 0, 4),
            new BlockPos(4, 0, 0),
            new BlockPos(-4, 0, 0)
    };

    /**
     * Holds the item on the altar. Slot 0 is the only slot used here, and this same object is
     * returned as the item handler capability.
     */
    private ArcaneReinforcerIH itemStackHandler;

    /**
     * CRAFTING while the relays are claimed; craftingState only advances while this is CRAFTING.
     */
    private TileArcaneReinforcer.State state = State.IDLE;
    private TileArcaneReinforcer.ReinforcerCraftingState craftingState = ReinforcerCraftingState.IDLE;
    /**
     * Counts server ticks. Each phase change resets it to 0, so it measures time within the
     * current phase.
     */
    private int craftingTicks = 0;

    public TileArcaneReinforcer() {
        super();
        itemStackHandler = new ArcaneReinforcerIH(this);
    }

    /**
     * Fills the inherited components list with the sunburnt blocks the structure needs, given as
     * offsets from this tile.
     */
    @Override
    protected void setMultiblockComponents() {
        components.add(new MultiblockComponent(new BlockPos(0, -1, 0), ModBlocks.SUNBURNT, 1)); // center of bottom layer

        addSymmetricSquare(components, 0, 3, -1, 0, 3, ModBlocks.SUNBURNT, 1); // under power relays
        addSymmetricSquare(components, 0, 4, -1, 4, 4, ModBlocks.SUNBURNT, 7); // top part
        addSymmetricSquare(components, 4, 4, -1, 0, 3, ModBlocks.SUNBURNT, 7); // side parts
        addSymmetricBlock(components, 4, 0, 4, ModBlocks.SUNBURNT, 1); // corner
        addSymmetricBlock(components, 4, 1, 4, ModBlocks.SUNBURNT, 9); // one level up from corner
        addSymmetricBlock(components, 2, 0, 2, ModBlocks.SUNBURNT, 3); // under stand block
        addSymmetricBlock(components, 2, 1, 2, ModBlocks.SUNBURNT, 3); // under stand block
        addSymmetricBlock(components, 2, 2, 2, ModBlocks.SUNBURNT, 8); // stand block
    }

    @Override
    public void onLoad() {
        super.onLoad();

        placeMultiBlock();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Saves the handler, both states by enum name and the tick count before the parent's
        // fields are written.
        compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
        compound.func_74778_a("state", state.toString());
        compound.func_74768_a("craftingTicks", craftingTicks);
        compound.func_74778_a("craftingState", craftingState.toString());
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
        // valueOf needs the exact enum names written on save; any other string makes it throw.
        state = TileArcaneReinforcer.State.valueOf(compound.func_74779_i("state"));
        craftingTicks = compound.func_74762_e("craftingTicks");
        craftingState = TileArcaneReinforcer.ReinforcerCraftingState.valueOf(compound.func_74779_i("craftingState"));
        super.func_145839_a(compound);
    }

    @Override
    public void func_73660_a() {
        // All crafting logic runs only on the server side; clients learn of phase changes through
        // notifyUpdate.
        if (!(field_145850_b.field_72995_K)) {
            if (state == TileArcaneReinforcer.State.CRAFTING) {
                List<TileEnergyRelay> relays = getRelays();
                // Checked only when world time is a multiple of 20, so a removed relay ends
                // crafting within 20 ticks. Crafting needs all four relays, two fire and two water
                // runes, and a valid structure.
                if ((func_145831_w().func_72820_D() % 20L == 0L) && ((relays.size() != 4) || !(relayEnergyIsRight(relays)) || !(validMultiblock()))) {
                    stopCrafting();
                    return;
                }

                // Sends one particle message per relay on each tick, from the relay to this tile
                // and coloured by that relay's rune.
                for (TileEnergyRelay relay : relays) {
                    Solar.NETWORK.sendToAll(new MessageParticle(MessageParticle.ParticleType.SPAWNPARTICLE, relay.func_174877_v(), this.func_174877_v(), RGBColorUtil.getRuneColor(relay.getRuneType())));
                }

                if (craftingState == TileArcaneReinforcer.ReinforcerCraftingState.IDLE) {
                    // Waits 40 ticks in IDLE before heating starts. On the first pass the count
                    // starts from the 0 set by startCrafting.
                    if (craftingTicks >= 40) {
                        craftingState = TileArcaneReinforcer.ReinforcerCraftingState.HEATING;
                        craftingTicks = 0;
                        this.notifyUpdate();
                    }
                } else if (craftingState == TileArcaneReinforcer.ReinforcerCraftingState.HEATING) {
                    // For the first 100 ticks two fire-coloured swirls are sent on each tick.
                    // Ticks 100 to 139 send nothing, and at 140 the phase switches to COOLING.
                    if (craftingTicks < 100) {
                        Random rand = new Random();
                        // nextInt(20) gives 0 to 19, so the radius runs from 0.20 to 0.39. The
                        // height runs from 0.2 to 1.2 in steps of 0.1.
                        float radius = (rand.nextInt(20) + 20) / 100.0F;
                        float height = rand.nextInt(11) / 10.0F + 0.2F;
                        Solar.NETWORK.sendToAll(new MessageParticleSwirl(this.func_174877_v(), RGBColorUtil.getRuneColor(RuneType.FIRE), radius, height));
                        radius = (rand.nextInt(20) + 20) / 100.0F;
                        height = rand.nextInt(11) / 10.0F + 0.2F;
                        Solar.NETWORK.sendToAll(new MessageParticleSwirl(this.func_174877_v(), RGBColorUtil.getRuneColor(RuneType.FIRE), radius, height));
                    } else if (craftingTicks >= 140) {
                        craftingState = TileArcaneReinforcer.ReinforcerCraftingState.COOLING;
                        craftingTicks = 0;
                        this.notifyUpdate();
                    }
                } else if (craftingState == TileArcaneReinforcer.ReinforcerCraftingState.COOLING) {
                    // Uses the same timing as heating, with water-coloured swirls. After 140 ticks
                    // the phase goes back to IDLE, and while the state is still CRAFTING the cycle
                    // repeats.
                    if (craftingTicks < 100) {
                        Random rand = new Random();
                        float radius = (rand.nextInt(20) + 20) / 100.0F;
                        float height = rand.nextInt(11) / 10.0F + 0.2F;
                        Solar.NETWORK.sendToAll(new MessageParticleSwirl(this.func_174877_v(), RGBColorUtil.getRuneColor(RuneType.WATER), radius, height));
                        radius = (rand.nextInt(20) + 20) / 100.0F;
                        height = rand.nextInt(11) / 10.0F + 0.2F;
                        Solar.NETWORK.sendToAll(new MessageParticleSwirl(this.func_174877_v(), RGBColorUtil.getRuneColor(RuneType.WATER), radius, height));
                    } else if (craftingTicks >= 140) {
                        craftingState = TileArcaneReinforcer.ReinforcerCraftingState.IDLE;
                        craftingTicks = 0;
                        this.notifyUpdate();
                    }
                }
            }
            // Runs on every server tick in either state. startCrafting and stopCrafting reset it,
            // so ticks counted while idle do not carry into a new craft.
            craftingTicks++;
        }
    }

    /**
     * Starts only from IDLE and only when all four relays are present and inactive. Rune types and
     * the structure are not checked here; the first world tick that is a multiple of 20 stops the
     * craft if either is wrong.
     */
    public void startCrafting() {
        if (this.state != TileArcaneReinforcer.State.IDLE) {
            return;
        }

        List<TileEnergyRelay> relays = getInactiveRelays();
        if (relays == null) {
            return;
        }

        for (TileEnergyRelay relay : relays) {
            // Claims each relay with this position, which makes its isActive true, so another
            // reinforcer's getInactiveRelays returns null for it.
            relay.setSiphon(this.func_174877_v());
        }

        this.state = TileArcaneReinforcer.State.CRAFTING;
        this.craftingTicks = 0;
        if (!(field_145850_b.field_72995_K)) {
            this.notifyUpdate();
        }
    }

    /**
     * Does nothing when already idle. Releases whichever relays are still in place, which may be
     * fewer than four.
     */
    public void stopCrafting() {
        if (this.state == TileArcaneReinforcer.State.IDLE) {
            return;
        }

        List<TileEnergyRelay> relays = getRelays();

        for (TileEnergyRelay relay : relays) {
            relay.removeSiphon();
        }

        this.state = TileArcaneReinforcer.State.IDLE;
        this.craftingState = TileArcaneReinforcer.ReinforcerCraftingState.IDLE;
        this.craftingTicks = 0;
        if (!(field_145850_b.field_72995_K)) {
            this.notifyUpdate();
        }
    }

    /**
     * Returns null as soon as a position lacks a relay or holds an active one, so a non-null
     * result always has exactly four relays in RELAY_POSITIONS order.
     */
    @Nullable
    private List<TileEnergyRelay> getInactiveRelays() {
        List<TileEnergyRelay> relays = new ArrayList<>();
        for (BlockPos pos : RELAY_POSITIONS) {
            if (!(func_145831_w().func_175625_s(this.field_174879_c.func_177982_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())) instanceof TileEnergyRelay)) {
                return null;
            }
            TileEnergyRelay relay = (TileEnergyRelay) func_145831_w().func_175625_s(this.field_174879_c.func_177982_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            if (relay.isActive()) {
                return null;
            }
            relays.add(relay);
        }
        return relays;
    }

    /**
     * Unlike getInactiveRelays, this skips missing positions and ignores the active flag, so the
     * list can hold zero to four relays.
     */
    private List<TileEnergyRelay> getRelays() {
        List<TileEnergyRelay> relays = new ArrayList<>();
        for (BlockPos pos : RELAY_POSITIONS) {
            if (func_145831_w().func_175625_s(this.field_174879_c.func_177982_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())) instanceof TileEnergyRelay) {
                TileEnergyRelay relay = (TileEnergyRelay) func_145831_w().func_175625_s(this.field_174879_c.func_177982_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
                relays.add(relay);
            }
        }
        return relays;
    }

    /**
     * Counts fire and water runes; any other rune counts for neither. Two fire and two water pass,
     * while three fire and one water, or two fire, one water and one sun, fail. A relay without a
     * rune reports SUN or MOON, so it never counts.
     */
    public boolean relayEnergyIsRight(List<TileEnergyRelay> relays) {
        int fire = 0;
        int water = 0;

        for (TileEnergyRelay relay : relays) {
            if (relay.getRuneType() == RuneType.WATER) {
                water++;
            } else if(relay.getRuneType() == RuneType.FIRE) {
                fire++;
            }
        }

        return (fire == 2) && (water == 2);
    }

    @Override
    public void insertItem(EntityPlayer player, EnumHand hand) {
        // Copies the held stack down to one item and offers it to slot 0. If the handler returns
        // that same object, the insert counts as refused and the hand is left alone; otherwise one
        // item leaves the hand.
        ItemStack heldStack = player.func_184586_b(hand);
        ItemStack insertStack = heldStack.func_77946_l();
        insertStack.func_190920_e(1);

        if (itemStackHandler.insertItem(0, insertStack, false) == insertStack) {
            return;
        }

        heldStack.func_190920_e(heldStack.func_190916_E() - 1);
    }

    @Override
    public void extractItem(EntityPlayer player) {
        // Hands the player up to one item from slot 0, then ends any running craft; stopCrafting
        // does nothing when idle.
        player.func_191521_c(itemStackHandler.extractItem(0, 1, false));
        stopCrafting();
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // The item handler is offered on every side, including a null facing.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) itemStackHandler;
        return super.getCapability(capability, facing);
    }

    public ArcaneReinforcerIH getItemStackHandler() {
        return itemStackHandler;
    }

    public enum State {
        IDLE,
        CRAFTING
    }

    /**
     * Phase within a craft. It only changes while State is CRAFTING, and stopCrafting resets it to
     * IDLE.
     */
    public enum ReinforcerCraftingState {
        IDLE,
        HEATING,
        COOLING
    }
}
