// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBush extends Block {
	public BlockBush(Material material) {
		super(material);
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		return super.func_176196_c(world, pos) && func_185514_i(world.func_180495_p(pos.func_177977_b()));
	}

	protected boolean func_185514_i(IBlockState state) {
		Block soil = state.func_177230_c();
		return soil == Blocks.field_150349_c || soil == Blocks.field_150346_d || soil == Blocks.field_150458_ak;
	}

	/** Without soil below, the plant drops as an item and turns to air. */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
		if (!func_180671_f(world, pos, state)) {
			func_176226_b(world, pos, state, 0);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}

	public boolean func_180671_f(World world, BlockPos pos, IBlockState state) {
		return func_185514_i(world.func_180495_p(pos.func_177977_b()));
	}
}
