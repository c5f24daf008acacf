// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.item;

import java.util.Objects;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack implements INBTSerializable<NBTTagCompound> {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(0, meta);
	}

	/** Reads id, Count, Damage and tag as written by writeToNBT; an unknown id gives an empty stack. */
	public ItemStack(NBTTagCompound compound) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id")));
		this.item = item == null ? Items.field_190931_a : item;
		this.stackSize = compound.func_74771_c("Count");
		this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10)) this.stackTagCompound = compound.func_74775_l("tag");
	}

	/**
	 * Damage above 65535 does not make a stack empty here, as it does in the game.
	 */
	public boolean func_190926_b() {
		return item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	public void func_190920_e(int count) {
		this.stackSize = count;
	}

	public void func_190917_f(int n) {
		func_190920_e(stackSize + n);
	}

	public void func_190918_g(int n) {
		func_190917_f(-n);
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public boolean func_77942_o() {
		return !func_190926_b() && stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound compound) {
		this.stackTagCompound = compound;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	/** Same item and metadata; counts and tags are not compared. */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
		return Objects.equals(a.stackTagCompound, b.stackTagCompound);
	}

	/**
	 * No ForgeCaps entry is written, and the NBT constructor reads none, unlike Forge, which
	 * stores the stack's capabilities under that key.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		ResourceLocation name = item == null ? null : item.getRegistryName();
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte) stackSize);
		compound.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound);
		return compound;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		return func_77955_b(new NBTTagCompound());
	}

	@Override
	public void deserializeNBT(NBTTagCompound compound) {
		this.stackTagCompound = new ItemStack(compound).stackTagCompound;
	}

	public String func_82833_r() {
		return func_77973_b().func_77653_i(this);
	}

	public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		return func_77973_b().func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
	}

	public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	@Override
	public String toString() {
		return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
	}
}
