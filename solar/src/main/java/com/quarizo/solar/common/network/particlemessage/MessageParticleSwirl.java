/*
 * Carries a swirling energy effect to the client: a block position, an RGB color, a radius and a
 * height. toBytes writes three ints then five floats, 32 bytes, and fromBytes reads them back in
 * that same order. The client handler queues one spawnSwirlingEnergyParticle call with the rebuilt
 * BlockPos and RgbColor.
 */
package com.quarizo.solar.common.network.particlemessage;

import com.quarizo.solar.client.particle.ParticleUtil;
import com.quarizo.solar.common.util.RgbColor;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageParticleSwirl implements IMessage {
	
	/**
	 * Stored as ints, unlike MessageParticle's doubles, since the constructor only takes a
	 * BlockPos.
	 */
	private int blockX, blockY, blockZ;
	private float colorR, colorG, colorB;
	private float radius, height;

	public MessageParticleSwirl() {}

	/**
	 * Color components are copied out of the RgbColor as floats so they can be written without
	 * sending the object.
	 */
	public MessageParticleSwirl(BlockPos pos, RgbColor color, float radius, float height) {
		this.blockX = pos.func_177958_n();
		this.blockY = pos.func_177956_o();
		this.blockZ = pos.func_177952_p();
		this.colorR = color.getRed();
		this.colorG = color.getGreen();
		this.colorB = color.getBlue();
		this.radius = radius;
		this.height = height;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.blockX = buf.readInt();
		this.blockY = buf.readInt();
		this.blockZ = buf.readInt();
		this.colorR = buf.readFloat();
		this.colorG = buf.readFloat();
		this.colorB = buf.readFloat();
		// Radius and height reach the particle call unchanged.
		this.radius = buf.readFloat();
		this.height = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.blockX);
		buf.writeInt(this.blockY);
		buf.writeInt(this.blockZ);
		buf.writeFloat(this.colorR);
		buf.writeFloat(this.colorG);
		buf.writeFloat(this.colorB);
		buf.writeFloat(this.radius);
		buf.writeFloat(this.height);
	}

    public static class Handler implements IMessageHandler<MessageParticleSwirl, IMessage> {
		@SideOnly(Side.CLIENT)
        @Override
		public IMessage onMessage(MessageParticleSwirl message, MessageContext ctx) {
			// Scheduled on the client main thread, like MessageTime.
			Minecraft.func_71410_x().func_152344_a(() -> ParticleUtil.spawnSwirlingEnergyParticle(Minecraft.func_71410_x().field_71441_e,
														 new BlockPos(message.blockX, message.blockY, message.blockZ),
														 new RgbColor(message.colorR, message.colorG, message.colorB),
														 message.radius,
														 message.height));
			// Returning null sends no reply.
			return null;
		}
	}
}
