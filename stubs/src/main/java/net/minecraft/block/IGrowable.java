// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IGrowable {
	boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient);

	void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state);
}
