/*
 * Sends a world time from server to client as one long; toBytes writes it, fromBytes reads it
 * back, and the client handler applies it to the client's world.
 */
package com.quarizo.solar.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Syncs the world time from the server to the client
 *
 */
public class MessageTime implements IMessage {

	private long worldTime;

	/**
	 * The no-argument form lets the network code build an instance before fromBytes fills in the
	 * time.
	 */
	public MessageTime() {}

	public MessageTime(long time) {
		this.worldTime = time;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.worldTime = buf.readLong();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.worldTime);
	}

    public static class Handler implements IMessageHandler<MessageTime, IMessage> {
		@SideOnly(Side.CLIENT)
        @Override
		public IMessage onMessage(MessageTime message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				World world = Minecraft.func_71410_x().field_71441_e;
				world.func_72877_b(message.worldTime);
			});

			// Returning null sends no reply message.
			return null;
		}
	}
}
