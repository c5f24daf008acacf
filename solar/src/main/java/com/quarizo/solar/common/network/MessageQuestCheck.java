package com.quarizo.solar.common.network;

import com.quarizo.solar.client.gui.quest.QuestManager;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent by the quest screen's Check button: the server checks the quest (its index in the quest
 * list) against the player's inventory, which only the server may change.
 */
public class MessageQuestCheck implements IMessage {

	/**
	 * Index into QuestManager.getQuests(), sent as a four-byte int.
	 */
	private int quest;

	public MessageQuestCheck() {}

	public MessageQuestCheck(int quest) {
		this.quest = quest;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		quest = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(quest);
	}

	public static class Handler implements IMessageHandler<MessageQuestCheck, IMessage> {
		@Override
		public IMessage onMessage(MessageQuestCheck message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// The lookup and check are deferred to the player's world thread, not run on the
			// thread that received the message.
			player.func_71121_q().func_152344_a(() -> QuestManager.getQuests().get(message.quest).checkQuest(player));
			// No reply message is sent.
			return null;
		}
	}
}
