/*
 * Carries a rune stack, a modifier stack and a block position from client to server, then on
 * receipt schedules a lookup of the rune infuser tile entity at that position on the server
 * thread. Both stacks and the position are written and read in one fixed order, so both sides must
 * keep it in step.
 */
package com.quarizo.solar.common.network;

import com.quarizo.solar.common.tileentities.TileRuneInfuser;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageInfuser implements IMessage {
    private ItemStack rune;

    private ItemStack modifier;

    private BlockPos pos;

    /**
     * The networking layer needs this empty constructor to create an instance before fromBytes
     * fills it.
     */
    public MessageInfuser() {
    }

    public MessageInfuser(ItemStack rune, ItemStack modifier, BlockPos pos) {
        this.rune = rune;
        this.modifier = modifier;
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.rune = ByteBufUtils.readItemStack(buf);
        this.modifier = ByteBufUtils.readItemStack(buf);
        // The three ints are read in x, y, z order, matching the order toBytes writes them.
        this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, this.rune);
        ByteBufUtils.writeItemStack(buf, this.modifier);
        buf.writeInt(this.pos.func_177958_n());
        buf.writeInt(this.pos.func_177956_o());
        buf.writeInt(this.pos.func_177952_p());
    }

    public static final class Handler implements IMessageHandler<MessageInfuser, IMessage> {
        @Override
        public IMessage onMessage(MessageInfuser message, MessageContext ctx) {
            WorldServer world = ctx.getServerHandler().field_147369_b.func_71121_q();
            // Handlers run on a network thread, so world access is queued onto the server's main
            // thread.
            world.func_152344_a(() -> {
                // Positions that are not loaded are ignored before any tile entity is fetched.
                if (!world.func_175667_e(message.pos)) {
                    return;
                }
                TileEntity tile = world.func_175625_s(message.pos);
                if (tile instanceof TileRuneInfuser) {
                    TileRuneInfuser infuser = (TileRuneInfuser) tile;
                }
            });
            // Returning null sends no reply message back to the client.
            return null;
        }
    }
}
