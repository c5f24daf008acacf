/*
 * Network message asking the client to spawn one of two particle effects: an energy stream between
 * two blocks, or a molded effect at one block. toBytes writes the fields in a fixed order and
 * fromBytes reads them back in that same order: the type name as a UTF-8 string, six ints, three
 * floats, then one boolean. The Handler schedules the spawn on the client main thread using the
 * client's current world, and sends nothing back.
 */
package com.quarizo.solar.common.network;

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

public class MessageParticle implements IMessage {

    /**
     * Transmitted as the constant's name, so ParticleType.valueOf on the receiving side throws for
     * any name it lacks.
     */
    public enum ParticleType {
        SPAWNPARTICLE, MOLDEDPARTICLE
    }

    private ParticleType type;

    private int startX;
    private int startY;
    private int startZ;

    private int blockX;
    private int blockY;
    private int blockZ;

    /**
     * Channels are copied from the RgbColor getters and used to build a new RgbColor when the
     * message is handled.
     */
    private float colorR;
    private float colorG;
    private float colorB;

    /**
     * Only the molded constructor sets this; energy messages always carry false.
     */
    private boolean amulet;

    /**
     * Leaves every field at its default, including a null type, until fromBytes fills it in.
     */
    public MessageParticle() {
    }

    /**
     * Energy variant: startPos is the start block and blockPos is the target.
     */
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

    /**
     * Molded variant: it has no start block, so start coordinates are zero and go unused by the
     * handler.
     */
    public MessageParticle(ParticleType type, BlockPos blockPos, RgbColor color, boolean amulet) {
        this.type = type;

        this.startX = 0;
        this.startY = 0;
        this.startZ = 0;

        this.blockX = blockPos.func_177958_n();
        this.blockY = blockPos.func_177956_o();
        this.blockZ = blockPos.func_177952_p();

        this.colorR = color.getRed();
        this.colorG = color.getGreen();
        this.colorB = color.getBlue();

        this.amulet = amulet;
    }

    public void fromBytes(ByteBuf buf) {
        // The buffer carries no field tags, so the read order must match toBytes exactly or every
        // later value is misread.
        this.type = ParticleType.valueOf(ByteBufUtils.readUTF8String(buf));

        this.startX = buf.readInt();
        this.startY = buf.readInt();
        this.startZ = buf.readInt();

        this.blockX = buf.readInt();
        this.blockY = buf.readInt();
        this.blockZ = buf.readInt();

        this.colorR = buf.readFloat();
        this.colorG = buf.readFloat();
        this.colorB = buf.readFloat();

        this.amulet = buf.readBoolean();
    }

    public void toBytes(ByteBuf buf) {
        // type.toString() throws NullPointerException if type is null, as it is after the
        // no-argument constructor, so only messages built with a typed constructor can be sent.
        ByteBufUtils.writeUTF8String(buf, type.toString());

        buf.writeInt(this.startX);
        buf.writeInt(this.startY);
        buf.writeInt(this.startZ);

        buf.writeInt(this.blockX);
        buf.writeInt(this.blockY);
        buf.writeInt(this.blockZ);

        buf.writeFloat(this.colorR);
        buf.writeFloat(this.colorG);
        buf.writeFloat(this.colorB);

        buf.writeBoolean(this.amulet);
    }

    public static class Handler implements IMessageHandler<MessageParticle, IMessage> {

        @Override
        @SideOnly(Side.CLIENT)
        public IMessage onMessage(MessageParticle message, MessageContext ctx) {
            // The particle helpers receive the client's current world, on the client main thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                // message.type is never null here, because fromBytes either sets it through
                // valueOf or throws; any other constant falls to default and spawns nothing.
                switch (message.type) {
                    case SPAWNPARTICLE:
                        // Only the energy case uses both coordinate triples.
                        ParticleUtil.spawnEnergyParticle(Minecraft.func_71410_x().field_71441_e, new BlockPos(message.startX, message.startY, message.startZ), new BlockPos(message.blockX, message.blockY, message.blockZ), new RgbColor(message.colorR, message.colorG, message.colorB));
                        break;
                    case MOLDEDPARTICLE:
                        // Uses only the block coordinates, the colour and the amulet flag; the
                        // start fields are ignored.
                        ParticleUtil.spawnMoldedParticle(Minecraft.func_71410_x().field_71441_e, new BlockPos(message.blockX, message.blockY, message.blockZ), new RgbColor(message.colorR, message.colorG, message.colorB), message.amulet);
                        break;
                    default:
                        break;
                }
            });
            // Returning null means no reply message is sent.
            return null;
        }
    }
}
