/*
 * Carries a list of page strings from the server to the client player's page capability. toBytes
 * writes the count as an int, then one NBT compound holding each page under the key "page" plus
 * its index. fromBytes reads the count and the tag and rebuilds the list in index order. For
 * ["a","b"] the tag holds page0="a" and page1="b".
 */
package com.quarizo.solar.common.network;

import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.SolarCapabilities;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PageMessage implements IMessage {

	private List<String> pages;

	public PageMessage() {}

	public PageMessage(List<String> pages) {
		// Keeps the given list itself; it is what toBytes reads when sending.
		this.pages = pages;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.pages = new ArrayList<>();

		int pageCount = buf.readInt();

		NBTTagCompound tag = ByteBufUtils.readTag(buf);

		for (int i = 0; i < pageCount; i++) {
			this.pages.add(tag.func_74779_i("page" + i));
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		NBTTagCompound tag = new NBTTagCompound();

		buf.writeInt(this.pages.size());

		for (int i = 0; i < pages.size(); i++) {
			tag.func_74778_a("page" + i, this.pages.get(i));
		}

		ByteBufUtils.writeTag(buf, tag);
	}

    public static class Handler implements IMessageHandler<PageMessage, IMessage> {
		@SideOnly(Side.CLIENT)
        @Override
		public IMessage onMessage(PageMessage message, MessageContext ctx) {
			// The message is dropped when no client player exists or the capability is not
			// registered, since the lookup below needs both.
			if (Minecraft.func_71410_x().field_71439_g == null) {
				return null;
			}

			if (SolarCapabilities.PAGE_CAPABILITY == null) {
				return null;
			}

			IPageCapability pageCapability = Minecraft.func_71410_x().field_71439_g.getCapability(SolarCapabilities.PAGE_CAPABILITY, null);

			pageCapability.setPages(message.pages);

			return null;
		}
	}
}
