/*
 * Every block of the mod is created once as a static field and registered from Forge registry
 * events. The block event first registers the two fluids and their buckets, then the blocks, then
 * the tile entity classes under mod-scoped ids. The item event gives each block that implements
 * ISolarBlock an item with the same registry name. Both handlers iterate BLOCKS, so a new block
 * must be added there to be registered or to get an item. Static initialisation builds all blocks
 * and sets FLOWER_MOON's tab before either handler runs.
 */
package com.quarizo.solar.common.registry;

import com.quarizo.solar.Solar;
import com.quarizo.solar.common.blocks.BlockAltar;
import com.quarizo.solar.common.blocks.BlockAncientMenhir;
import com.quarizo.solar.common.blocks.BlockArcaneReinforcer;
import com.quarizo.solar.common.blocks.BlockBrokenAltar;
import com.quarizo.solar.common.blocks.BlockEnergyRelay;
import com.quarizo.solar.common.blocks.BlockFlowerFiery;
import com.quarizo.solar.common.blocks.BlockLunarLiquid;
import com.quarizo.solar.common.blocks.BlockMenhir;
import com.quarizo.solar.common.blocks.BlockOfferingShrine;
import com.quarizo.solar.common.blocks.BlockRitualStone;
import com.quarizo.solar.common.blocks.BlockRuneInfuser;
import com.quarizo.solar.common.blocks.BlockSilverOre;
import com.quarizo.solar.common.blocks.BlockSolarLiquid;
import com.quarizo.solar.common.blocks.BlockSpellAnchor;
import com.quarizo.solar.common.blocks.BlockStabilizedGravel;
import com.quarizo.solar.common.blocks.BlockStabilizedSand;
import com.quarizo.solar.common.blocks.BlockSunDial;
import com.quarizo.solar.common.blocks.BlockSunburnt;
import com.quarizo.solar.common.blocks.BlockSunburntChest;
import com.quarizo.solar.common.blocks.base.BlockFlowerBase;
import com.quarizo.solar.common.blocks.base.ISolarBlock;
import com.quarizo.solar.common.blocks.enums.InfuserPart;
import com.quarizo.solar.common.tileentities.TileAltar;
import com.quarizo.solar.common.tileentities.TileAncientMenhir;
import com.quarizo.solar.common.tileentities.TileArcaneReinforcer;
import com.quarizo.solar.common.tileentities.TileBrokenAltar;
import com.quarizo.solar.common.tileentities.TileEnergyRelay;
import com.quarizo.solar.common.tileentities.TileMenhir;
import com.quarizo.solar.common.tileentities.TileOfferingShrine;
import com.quarizo.solar.common.tileentities.TileRitualStone;
import com.quarizo.solar.common.tileentities.TileRuneInfuser;
import com.quarizo.solar.common.tileentities.TileSpellAnchor;
import com.quarizo.solar.common.tileentities.TileSunburntChest;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The registry names are stored in saved worlds, so they must not change.
 */
@Mod.EventBusSubscriber(modid = Solar.MODID)
public class ModBlocks {

	/**
	 * Each constructor receives the registry name here; the class comment's rule on fixed names
	 * applies to these strings.
	 */
	public static final BlockSunburnt SUNBURNT = new BlockSunburnt("sunburnt");
	public static final BlockAncientMenhir ANCIENT_MENHIR = new BlockAncientMenhir("ancient_menhir");
	public static final BlockMenhir MENHIR = new BlockMenhir("menhir");
	public static final BlockSilverOre SILVER_ORE = new BlockSilverOre("silver_ore");
	public static final BlockAltar ALTAR = new BlockAltar("altar");
	public static final BlockBrokenAltar BROKEN_ALTAR = new BlockBrokenAltar("broken_altar");
	/**
	 * The rune infuser is two blocks of one class, told apart by InfuserPart, each with its own
	 * registry name.
	 */
	public static final BlockRuneInfuser RUNE_INFUSER = new BlockRuneInfuser("rune_infuser", InfuserPart.BOTTOM);
	public static final BlockRuneInfuser RUNE_INFUSER_TOP = new BlockRuneInfuser("rune_infuser_top", InfuserPart.TOP);
	public static final BlockEnergyRelay ENERGY_RELAY = new BlockEnergyRelay("energy_relay");
	public static final BlockArcaneReinforcer ARCANE_REINFORCER = new BlockArcaneReinforcer("arcane_reinforcer");
	public static final BlockSpellAnchor SPELL_ANCHOR = new BlockSpellAnchor("spell_anchor");
	public static final BlockSunDial SUN_DIAL = new BlockSunDial("sun_dial");
	public static final BlockRitualStone RITUAL_STONE = new BlockRitualStone("ritual_stone");
	public static final BlockStabilizedSand STABILIZED_SAND = new BlockStabilizedSand("stabilized_sand");
	public static final BlockStabilizedGravel STABILIZED_GRAVEL = new BlockStabilizedGravel("stabilized_gravel");
	public static final BlockFlowerFiery FLOWER_FIERY = new BlockFlowerFiery("flower_fiery");
	public static final BlockFlowerBase FLOWER_MOON = new BlockFlowerBase("flower_moon");
	public static final BlockSolarLiquid SOLAR_LIQUID = new BlockSolarLiquid("solar_liquid");
	public static final BlockLunarLiquid LUNAR_LIQUID = new BlockLunarLiquid("lunar_liquid");
	public static final BlockOfferingShrine OFFERING_SHRINE = new BlockOfferingShrine("offering_shrine");
	public static final BlockSunburntChest SUNBURNT_CHEST = new BlockSunburntChest("sunburnt_chest");

	/**
	 * The array order is the registration order of the blocks and of their items; a block missing
	 * from this array is neither registered nor given an item.
	 */
	private static final Block[] BLOCKS = {SUNBURNT, ANCIENT_MENHIR, MENHIR, SILVER_ORE, ALTAR, BROKEN_ALTAR, RUNE_INFUSER,
			RUNE_INFUSER_TOP, ENERGY_RELAY, ARCANE_REINFORCER, SPELL_ANCHOR, SUN_DIAL, RITUAL_STONE, STABILIZED_SAND,
			STABILIZED_GRAVEL, FLOWER_FIERY, FLOWER_MOON, SOLAR_LIQUID, LUNAR_LIQUID, OFFERING_SHRINE, SUNBURNT_CHEST};

	static { FLOWER_MOON.func_149647_a(Solar.SOLAR_TAB); }

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Both fluid objects come from static getters on the liquid block classes; each fluid is
		// registered and then given a bucket.
		FluidRegistry.registerFluid(BlockSolarLiquid.getSolarFluid());
		FluidRegistry.addBucketForFluid(BlockSolarLiquid.getSolarFluid());
		FluidRegistry.registerFluid(BlockLunarLiquid.getLunarFluid());
		FluidRegistry.addBucketForFluid(BlockLunarLiquid.getLunarFluid());

		// The blocks go in after the fluids, in BLOCKS order.
		event.getRegistry().registerAll(BLOCKS);

		// Tile entity ids reuse the block names under the mod's domain; for example, TileAltar
		// gets the id formed by Solar.MODID and "altar".
		registerTile(TileAltar.class, "altar");
		registerTile(TileBrokenAltar.class, "broken_altar");
		registerTile(TileMenhir.class, "menhir");
		registerTile(TileAncientMenhir.class, "ancient_menhir");
		registerTile(TileRuneInfuser.class, "rune_infuser");
		registerTile(TileEnergyRelay.class, "energy_relay");
		registerTile(TileArcaneReinforcer.class, "arcane_reinforcer");
		registerTile(TileSpellAnchor.class, "spell_anchor");
		registerTile(TileRitualStone.class, "ritual_stone");
		registerTile(TileOfferingShrine.class, "offering_shrine");
		registerTile(TileSunburntChest.class, "sunburnt_chest");
	}

	private static void registerTile(Class<? extends TileEntity> tileClass, String name) {
		// Pairing Solar.MODID with name keeps every tile id in the mod's own namespace.
		GameRegistry.registerTileEntity(tileClass, new ResourceLocation(Solar.MODID, name));
	}

	/**
	 * Each block's item under the block's own registry name; the liquids have none.
	 */
	@SubscribeEvent
	public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
		// Blocks outside ISolarBlock are skipped. Each item takes the block's own registry name,
		// so the block and its item share one id, for example sunburnt.
		for (Block block : BLOCKS)
			if (block instanceof ISolarBlock)
				event.getRegistry().register(((ISolarBlock) block).getItem().setRegistryName(block.getRegistryName()));
	}
}
