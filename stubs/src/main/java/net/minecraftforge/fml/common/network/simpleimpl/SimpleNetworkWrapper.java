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

    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {}

    /** The handler class is instantiated once; its messages are received on the given side. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            // The discriminator is ignored here; Forge uses it to tag each packet's type.
            handlers.computeIfAbsent(side, s -> new HashMap<>()).put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        IMessageHandler<IMessage, ?> handler = handlers.getOrDefault(side, Map.of()).get(message.getClass());
        if (handler == null) throw new IllegalStateException("No " + side + " side handler for message type " + message.getClass().getName());
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received;
        try {
            received = message.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.fromBytes(buf);
        // A returned reply is dropped here, unlike Forge, which sends it back.
        handler.onMessage(received, new MessageContext(side == Side.SERVER ? Game.player.field_71135_a : null, side));
    }
}
