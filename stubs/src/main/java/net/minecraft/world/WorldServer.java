// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;
import standin.Game;
import standin.Out;

public class WorldServer extends World {

    private final NetworkManager network = new NetworkManager();

    public WorldServer(WorldInfo info) {
        super(info, false);
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        // Runs at once on any thread; the game queues tasks from other threads.
        task.run();
        return Futures.immediateFuture(null);
    }

    @Override
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        World client = Game.clientWorld;
        client.func_180501_a(pos, func_180495_p(pos), 3);
        TileEntity te = func_175625_s(pos);
        SPacketUpdateTileEntity packet = te == null ? null : te.func_189518_D_();
        if (packet == null) return;
        TileEntity clientTe = client.func_175625_s(pos);
        if (clientTe != null) clientTe.onDataPacket(network, packet);
    }

    @Override
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Any other player counts at any distance, unlike the game's range limit.
        if (field_73010_i.stream().anyMatch(p -> p != player)) Out.line("sound", sound.func_187503_a() + " at " + x + "," + y + "," + z);
    }
}
