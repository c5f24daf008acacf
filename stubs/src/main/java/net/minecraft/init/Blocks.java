// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's blocks, registered as minecraft:<name> when this class initialises. */
public class Blocks {
	private static final List<Block> ALL = new ArrayList<>();
	/** Blocks that get an item block (Items registers them). */
	static final List<Block> WITH_ITEMS = new ArrayList<>();

	public static final Block field_150350_a = block("air", new Block(Material.field_151579_a), false);
	public static final Block field_150348_b = block("stone", new Block(Material.field_151576_e), true);
	public static final Block field_150349_c = block("grass", new Block(Material.field_151577_b), true);
	public static final Block field_150346_d = block("dirt", new Block(Material.field_151578_c), true);
	public static final Block field_150344_f = block("planks", new Block(Material.field_151575_d), true);
	public static final Block field_150357_h = block("bedrock", new Block(Material.field_151576_e), true);
	public static final Block field_150358_i = block("flowing_water", new Block(Material.field_151586_h), false);
	public static final Block field_150355_j = block("water", new Block(Material.field_151586_h), false);
	public static final Block field_150353_l = block("lava", new Block(Material.field_151587_i), false);
	public static final Block field_150354_m = block("sand", new Block(Material.field_151595_p), true);
	public static final Block field_150351_n = block("gravel", new Block(Material.field_151595_p), true);
	public static final Block field_150352_o = block("gold_ore", new Block(Material.field_151576_e), true);
	public static final Block field_150366_p = block("iron_ore", new Block(Material.field_151576_e), true);
	public static final Block field_150364_r = block("log", new Block(Material.field_151575_d), true);
	public static final Block field_150363_s = block("log2", new Block(Material.field_151575_d), true);
	public static final Block field_150362_t = block("leaves", new Block(Material.field_151584_j), true);
	public static final Block field_150361_u = block("leaves2", new Block(Material.field_151584_j), true);
	public static final Block field_150322_A = block("sandstone", new Block(Material.field_151576_e), true);
	public static final Block field_150329_H = block("tallgrass", new BlockBush(Material.field_151582_l), true);
	public static final Block field_150464_aj = block("wheat", new BlockCrops(), false);
	public static final Block field_150458_ak = block("farmland", new Block(Material.field_151578_c), true);
	public static final Block field_150431_aC = block("snow_layer", new Block(Material.field_151597_y), true);
	public static final Block field_150433_aE = block("snow", new Block(Material.field_151596_z), true);
	public static final Block field_150424_aL = block("netherrack", new Block(Material.field_151576_e), true);
	public static final Block field_150425_aM = block("soul_sand", new Block(Material.field_151595_p), true);
	public static final Block field_180395_cM = block("red_sandstone", new Block(Material.field_151576_e), true);

	static {
		ALL.forEach(ForgeRegistries.BLOCKS::register);
	}

	/**
	 * Every block takes its registry name as its translation key and one shared creative tab, air
	 * included; the game uses other keys for some blocks (planks become "wood") and leaves air
	 * without a tab.
	 */
	private static Block block(String name, Block block, boolean hasItem) {
		block.setRegistryName(new ResourceLocation(name));
		block.func_149663_c(name).func_149647_a(CreativeTabs.field_78026_f);
		ALL.add(block);
		if (hasItem) WITH_ITEMS.add(block);
		return block;
	}
}
