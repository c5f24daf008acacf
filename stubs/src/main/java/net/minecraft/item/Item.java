// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
	private int maxStackSize = 64;
	private String unlocalizedName = "";
	private CreativeTabs tabToDisplayOn;

	/** The registered item block of the block, or air. */
	public static Item func_150898_a(Block block) {
		for (Item item : ForgeRegistries.ITEMS) {
			if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block) return item;
		}
		return Items.field_190931_a;
	}

	public Item func_77625_d(int size) {
		this.maxStackSize = size;
		return this;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	/**
	 * The argument is ignored, so no item records having subtypes, unlike the game, where this
	 * flag is stored and read back.
	 */
	public Item func_77627_a(boolean hasSubtypes) {
		return this;
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tabToDisplayOn = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return tabToDisplayOn;
	}

	protected boolean func_194125_a(CreativeTabs tab) {
		CreativeTabs own = func_77640_w();
		return own != null && (tab == CreativeTabs.field_78027_g || tab == own);
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) items.add(new ItemStack(this));
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
	}

	public boolean hasCustomEntity(ItemStack stack) {
		return false;
	}

	public Entity createEntity(World world, Entity location, ItemStack stack) {
		return null;
	}
}
