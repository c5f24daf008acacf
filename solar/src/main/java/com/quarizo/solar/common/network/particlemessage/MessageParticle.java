/*
 * Carries one particle effect to the client: a type, start and block positions, an RGB color and
 * an amulet flag. The three constructors fill these from floats, from a pair of BlockPos, or from
 * one BlockPos with the flag, and the handler picks the ParticleUtil call by type. toBytes and
 * fromBytes must keep the same field order, since nothing in the buffer labels the values.
 */
package com.quarizo.solar.common.network.particlemessage;

import com.quarizo.solar.client.particle.ParticleUtil;
import com.quarizo.solar.common.util.RgbColor;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Used to Synchronize particles on the server to the client.
 *
 */
public class MessageParticle implements IMessage {
	/**
	 * Each constant selects one branch of the handler.
	 */
	public enum ParticleType {
		SPAWNPARTICLE, MOLDEDPARTICLE;
	}

	private ParticleType type;
	/**
	 * Read only by the SPAWNPARTICLE branch.
	 */
	private double startX, startY, startZ;
	private double blockX, blockY, blockZ;
	private float colorR, colorG, colorB;
	/**
	 * Only the constructor taking amuletEffect can set this; only the MOLDEDPARTICLE branch reads
	 * it.
	 */
	private boolean amulet;

	public MessageParticle() {}

	/**
	 * Float coordinates are kept as doubles here and floored to whole blocks only when the handler
	 * builds BlockPos values, e.g. 2.7 becomes 2 and -0.5 becomes -1.
	 */
	public MessageParticle(ParticleType type, float startX, float startY, float startZ, float blockX, float blockY, float blockZ, RgbColor color) {
		this.type = type;
		this.startX = startX;
		this.startY = startY;
		this.startZ = startZ;
		this.blockX = blockX;
		this.blockY = blockY;
		this.blockZ = blockZ;
		this.colorR = color.getRed();
		this.colorG = color.getGreen();
		this.colorB = color.getBlue();
		this.amulet = false;
	}

	public MessageParticle(ParticleType type, BlockPos startPos, BlockPos blockPos, RgbColor color) {
		this.type = type;
		this.startX = startPos.func_177958_n();
		this.startY = startPos.func_177956_o();
		this.startZ = startPos.func_177952_p();
		this.blockX = blockPos.func_177958_n();
		this.blockY = blockPos.func_177956_o();
		this.blockZ = blockPos.func_177952_p();
		this.colorR = color.getRed();
		this.colorG = color.getGreen();
		this.colorB = color.getBlue();
		this.amulet = false;
	}

	public MessageParticle(ParticleType type, BlockPos blockPos, RgbColor color, boolean amuletEffect) {
		this.type = type;
		// Start position is unused by molded particles and sent as zero.
		this.startX = 0;
		this.startY = 0;
		this.startZ = 0;
		this.blockX = blockPos.func_177958_n();
		this.blockY = blockPos.func_177956_o();
		this.blockZ = blockPos.func_177952_p();
		this.colorR = color.getRed();
		this.colorG = color.getGreen();
		this.colorB = color.getBlue();
		this.amulet = amuletEffect;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The type travels as its constant name; valueOf throws IllegalArgumentException if the
		// name matches no constant.
		this.type = ParticleType.valueOf(ByteBufUtils.readUTF8String(buf));
		this.startX = buf.readDouble();
		this.startY = buf.readDouble();
		this.startZ = buf.readDouble();
		this.blockX = buf.readDouble();
		this.blockY = buf.readDouble();
		this.blockZ = buf.readDouble();
		this.colorR = buf.readFloat();
		this.colorG = buf.readFloat();
		this.colorB = buf.readFloat();
		this.amulet = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// The enum does not override toString, so this writes the constant name that valueOf
		// expects.
		ByteBufUtils.writeUTF8String(buf, this.type.toString());
		// The layout after the name is six doubles, three floats and one boolean, 61 bytes.
		buf.writeDouble(this.startX);
		buf.writeDouble(this.startY);
		buf.writeDouble(this.startZ);
		buf.writeDouble(this.blockX);
		buf.writeDouble(this.blockY);
		buf.writeDouble(this.blockZ);
		buf.writeFloat(this.colorR);
		buf.writeFloat(this.colorG);
		buf.writeFloat(this.colorB);
		buf.writeBoolean(amulet);
	}

    public static class Handler implements IMessageHandler<MessageParticle, IMessage> {
		@SideOnly(Side.CLIENT)
        @Override
		public IMessage onMessage(MessageParticle message, MessageContext ctx) {
			// Like MessageTime, the particles are spawned on the client main thread.
			Minecraft.func_71410_x().func_152344_a(() -> {
				switch (message.type) {
					case SPAWNPARTICLE:
						// Energy particles use both positions, each rebuilt as a BlockPos, and the
						// color rebuilt from its three floats.
						ParticleUtil.spawnEnergyParticle(Minecraft.func_71410_x().field_71441_e,
														 new BlockPos(message.startX, message.startY, message.startZ),
														 new BlockPos(message.blockX, message.blockY, message.blockZ),
														 new RgbColor(message.colorR, message.colorG, message.colorB));
						break;
					case MOLDEDPARTICLE:
						ParticleUtil.spawnMoldedParticle(Minecraft.func_71410_x().field_71441_e,
														 new BlockPos(message.blockX, message.blockY, message.blockZ),
														 new RgbColor(message.colorR, message.colorG, message.colorB),
														 message.amulet);
						break;
					default:
						break;
				}
			});

			// Returning null sends no reply.
			return null;
		}
	}
}
