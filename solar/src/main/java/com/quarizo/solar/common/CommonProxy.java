/*
 * Shared proxy with an empty preInit hook and a lookup that resolves a player from a UUID through
 * the server instance that FMLCommonHandler returns.
 */
package com.quarizo.solar.common;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "solar")
public class CommonProxy {

    public void preInit() {}

    /**
     * Needs a running server, since the call chain starts from getMinecraftServerInstance().
     */
    public EntityPlayer getPlayerFromUUID(UUID uuid) {
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(uuid);
    }
}
