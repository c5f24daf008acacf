/*
 * Base tile that syncs its saved data to clients. notifyUpdate sends a block update, and both the
 * update packet and the update tag carry the full save output. The client loads that output
 * through the same read method that subclasses override.
 */
package com.quarizo.solar.common.tileentities;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileBase extends TileEntity {

    /**
     * Passes the current block state as both old and new, so the update is resent without changing
     * the block.
     */
    public void notifyUpdate() {
        func_145831_w().func_184138_a(this.func_174877_v(), func_145831_w().func_180495_p(this.func_174877_v()), func_145831_w().func_180495_p(this.func_174877_v()), 3);
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps this tile when only the block state changes and replaces it when the block itself
        // changes.
        return !(oldState.func_177230_c() == newState.func_177230_c());
    }

    // Sync the tile's saved data to clients through the standard update packet and update tag
    @Override
    public final SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.func_174877_v(), -999, func_189515_b(new NBTTagCompound()));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public final void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        this.func_145839_a(pkt.func_148857_g());
    }

    @Override
    public final NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public final void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }
}
