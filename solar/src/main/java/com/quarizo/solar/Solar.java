/*
 * Entry class of the Forge mod: it fixes the mod id, name and version, and holds the shared
 * logger, network channel and two creative tabs. The lifecycle handlers run in a fixed order.
 * preInit registers rituals, spells, the page capability, the event handler and five network
 * messages, then hands off to the side's proxy. init adds world generation, the GUI handler and
 * recipes. Server start registers the command and then touches the world's WorldData, if a
 * server-side world exists.
 */
package com.quarizo.solar;

import com.quarizo.solar.common.CommonProxy;
import com.quarizo.solar.common.capabilities.IPageCapability;
import com.quarizo.solar.common.capabilities.PageCapability;
import com.quarizo.solar.common.capabilities.PageCapabilityStorage;
import com.quarizo.solar.common.command.CommandSolar;
import com.quarizo.solar.common.data.WorldData;
import com.quarizo.solar.common.events.EventHandler;
import com.quarizo.solar.common.items.enums.CraftingPart;
import com.quarizo.solar.common.network.GuiHandler;
import com.quarizo.solar.common.network.MessageQuestCheck;
import com.quarizo.solar.common.network.MessageTime;
import com.quarizo.solar.common.network.PageMessage;
import com.quarizo.solar.common.network.particlemessage.MessageParticle;
import com.quarizo.solar.common.network.particlemessage.MessageParticleSwirl;
import com.quarizo.solar.common.registry.ModItems;
import com.quarizo.solar.common.registry.ModRecipes;
import com.quarizo.solar.common.registry.ModRituals;
import com.quarizo.solar.common.registry.ModSpells;
import com.quarizo.solar.common.world.gen.WorldGenHandler;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
 * 
 *  _________      .__                   
 * /   _____/ ____ |  | _____ ________  
 * \_____  \ /  _ \|  | \__  \\_  __ \ 
 * /        (  <_> )  |__/ __ \|  | \/ 
 * /_______  /\____/|____(____  /__|    
 *         \/                \/ 
 */

@Mod(modid = Solar.MODID, name = Solar.NAME, version = Solar.VERSION, dependencies = "required-after:baubles@[1.5.2,);after:thaumcraft;", acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber(modid=Solar.MODID)
public class Solar {

	public static final String MODID = "solar";
	public static final String NAME = "Solar";
	public static final String VERSION = "0.0.3.2";

	/**
	 * Logger named after the mod rather than the mod id.
	 */
	public static final Logger LOGGER = LogManager.getLogger(NAME);
	/**
	 * Channel keyed by the mod id; the messages registered in preInit travel over it.
	 */
	public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper(MODID);
	/**
	 * The icon stack is built each time this method runs, not when the tab object is made, so
	 * ModItems.RUNES only has to exist by the time the tab is drawn.
	 */
	public static final CreativeTabs SOLAR_TAB = new CreativeTabs(MODID) {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ModItems.RUNES);
		}
	};
	/**
	 * The "_parts" suffix keeps this tab's id distinct from the main tab. Its icon is the
	 * SWORD_BLADE entry taken from the CRAFTING_PARTS map.
	 */
	public static final CreativeTabs SOLAR_PARTS_TAB = new CreativeTabs(MODID + "_parts") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(ModItems.CRAFTING_PARTS.get(CraftingPart.SWORD_BLADE));
		}
	};

	private File config;

	static { FluidRegistry.enableUniversalBucket(); }

	/**
	 * Forge fills this with the client or server class named here; preInit calls it last, after
	 * the channel and the capability are registered.
	 */
	@SidedProxy(serverSide = "com.quarizo.solar.common.CommonProxy", clientSide = "com.quarizo.solar.client.ClientProxy")
	public static CommonProxy proxy;

	/**
	 * This same instance is passed as the mod object when the GUI handler is registered in init.
	 */
	@Mod.Instance(MODID)
	public static Solar instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		// Rituals read their enable flags from SolarConfig.rituals at this point, so those flags
		// are taken as they stand when preInit runs.
		ModRituals.init();
		ModSpells.init();
		// Registers the page capability with its storage and with PageCapability::new as the
		// factory for default instances.
		CapabilityManager.INSTANCE.register(IPageCapability.class, new PageCapabilityStorage(), PageCapability::new);
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		// Ids come from this counter in call order: MessageTime 0, PageMessage 1, MessageParticle
		// 2, MessageParticleSwirl 3, MessageQuestCheck 4. Inserting or reordering a line shifts
		// every later id.
		int messageId = 0;
		NETWORK.registerMessage(MessageTime.Handler.class, MessageTime.class, messageId++, Side.CLIENT);
		NETWORK.registerMessage(PageMessage.Handler.class, PageMessage.class, messageId++, Side.CLIENT);
		NETWORK.registerMessage(MessageParticle.Handler.class, MessageParticle.class, messageId++, Side.CLIENT);
		NETWORK.registerMessage(MessageParticleSwirl.Handler.class, MessageParticleSwirl.class, messageId++, Side.CLIENT);
		// The only message handled on the server side; the four above are handled on the client.
		NETWORK.registerMessage(MessageQuestCheck.Handler.class, MessageQuestCheck.class, messageId++, Side.SERVER);
		
		proxy.preInit();

	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		// The world generator is registered with weight 0.
		GameRegistry.registerWorldGenerator(new WorldGenHandler(), 0);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		ModRecipes.init();

	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {}

	@Mod.EventHandler
	public void onServerStart(FMLServerStartingEvent event) {

		// The command is registered before the early returns below, so it is present even when no
		// world is found.
		event.registerServerCommand(new CommandSolar());

		// Returns when there is no server instance, or when its world is null or has field_72995_K
		// set.
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if(server == null) return;

		World world = server.func_130014_f_();
		if(world == null || world.field_72995_K) return;

		// Gets the WorldData for this world and calls func_76185_a on it.
		WorldData.get(world).func_76185_a();

	}
}
