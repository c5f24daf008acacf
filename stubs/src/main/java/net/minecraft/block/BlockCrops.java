// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Wheat: grows through ages 0 to 7 on farmland. */
public class BlockCrops extends BlockBush implements IGrowable {
	/**
	 * Unlike the game's crops, this stub has no random-tick growth, so within this class age rises
	 * only through func_176474_b.
	 */
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	public BlockCrops() {
		super(Material.field_151585_k);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176488_a);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_176488_a, meta);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176488_a);
	}

	@Override
	protected boolean func_185514_i(IBlockState state) {
		return state.func_177230_c() == Blocks.field_150458_ak;
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
		return state.func_177229_b(field_176488_a) < 7;
	}

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		world.func_180501_a(pos, state.func_177226_a(field_176488_a, Math.min(7, state.func_177229_b(field_176488_a) + 2 + rand.nextInt(4))), 2);
	}
}
