// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;
import standin.Game;

/**
 * One channel. The host is single player, so a message is encoded into a buffer, decoded into a new
 * instance and handled at once on the receiving side (the one client, or the server for
 * {@link #sendToServer}).
 */
public class SimpleNetworkWrapper {

    private final String channelName;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ? extends IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    /** The handler class is instantiated once; its messages are received on the given side. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        IMessageHandler<REQ, REPLY> handler;
        try {
            handler = messageHandler.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        discriminators.put(requestMessageType, discriminator & 0xFF);
        types.put(discriminator & 0xFF, requestMessageType);
        handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, ? extends IMessage>) handler);
    }

    public void sendToAll(IMessage message) {
        deliver(message, Side.CLIENT);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    private void deliver(IMessage message, Side side) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);

        Class<? extends IMessage> type = types.get((int) buf.readUnsignedByte());
        IMessageHandler<IMessage, ? extends IMessage> handler = handlers.getOrDefault(side, Map.of()).get(type);
        if (handler == null) throw new IllegalStateException("No " + side + " side handler for message type " + type.getName() + " in channel " + channelName);
        IMessage received;
        try {
            received = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.fromBytes(buf);
        IMessage reply = handler.onMessage(received, new MessageContext(side == Side.SERVER ? Game.player.field_71135_a : null, side));
        if (reply != null) deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
    }
}
