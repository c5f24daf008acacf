// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's items (and item blocks of the game's blocks), registered as minecraft:<name> when this class initialises. */
public class Items {
	private static final List<Item> ALL = new ArrayList<>();

	public static final Item field_190931_a = item("air", new ItemBlock(Blocks.field_150350_a));
	public static final Item field_151034_e = item("apple", new Item());
	public static final Item field_151042_j = item("iron_ingot", new Item());
	public static final Item field_151043_k = item("gold_ingot", new Item());
	public static final Item field_151008_G = item("feather", new Item());
	public static final Item field_151014_N = item("wheat_seeds", new Item());
	public static final Item field_151145_ak = item("flint", new Item());
	public static final Item field_151126_ay = item("snowball", new Item().func_77625_d(16));
	public static final Item field_151119_aD = item("clay_ball", new Item());
	public static final Item field_151122_aG = item("book", new Item());
	public static final Item field_151113_aN = item("clock", new Item());
	public static final Item field_151114_aO = item("glowstone_dust", new Item());
	public static final Item field_151115_aP = item("fish", new Item());
	public static final Item field_151079_bi = item("ender_pearl", new Item().func_77625_d(16));
	public static final Item field_151073_bk = item("ghast_tear", new Item());
	public static final Item field_151074_bl = item("gold_nugget", new Item());
	public static final Item field_151065_br = item("blaze_powder", new Item());
	public static final Item field_151059_bz = item("fire_charge", new Item());
	public static final Item field_151166_bC = item("emerald", new Item());
	public static final Item field_151128_bU = item("quartz", new Item());
	public static final Item field_179562_cC = item("prismarine_shard", new Item());

	static {
		for (Block block : Blocks.WITH_ITEMS) item(block.getRegistryName().func_110623_a(), new ItemBlock(block));
		ALL.forEach(ForgeRegistries.ITEMS::register);
	}

	/**
	 * Each item takes its registry name as its translation key and one shared creative tab; the
	 * game uses other keys for several items, such as ingotIron for iron_ingot, and spreads items
	 * over several tabs.
	 */
	private static Item item(String name, Item item) {
		item.setRegistryName(new ResourceLocation(name));
		item.func_77655_b(name).func_77637_a(CreativeTabs.field_78026_f);
		ALL.add(item);
		return item;
	}
}
