package com.quarizo.solar.common.tileentities.multiblock;

import com.quarizo.solar.common.blocks.multiblocks.MultiblockComponent;
import com.quarizo.solar.common.tileentities.TileBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

/**
 * Base for a block entity whose structure is a list of block and metadata entries at offsets from
 * its own position.
 */
public abstract class TileMultiblock extends TileBase implements ITickable
{
	protected List<MultiblockComponent> components; 
	
	@Override
	public void onLoad() 
	{
		// Components are built only once, on the first load, so later loads keep the same list.
		if (components == null)
		{
			components = new ArrayList<MultiblockComponent>();
			setMultiblockComponents();
		}
	}
	
	/**
	 * To set the multiblock parts, call addSymmetricBlock and add more multiblock things here
	 */
	protected abstract void setMultiblockComponents();
	
	/**
	 * Helper method to create Symmetric multiblock structures
	 * @param componentList The list of components to add the multiblocks to
	 * @param xOffset The X offset to add the multiblock components at
	 * @param yOffset The Y offset to add the multiblock components at
	 * @param zOffset The Z offset to add the multiblock components at
	 * @param block The block to add to the spots
	 * @param meta The metadata of the block to add
	 */
	protected void addSymmetricBlock(List<MultiblockComponent> componentList, int xOffset, int yOffset, int zOffset, Block block, int meta)
	{
		// Four entries are added even when an offset is 0, so a block on an axis is listed more
		// than once. For example, x 2, y 0, z 0 adds (2,0,0) twice and (-2,0,0) twice.
		componentList.add(new MultiblockComponent(new BlockPos(xOffset, yOffset, zOffset), block, meta));
		componentList.add(new MultiblockComponent(new BlockPos(xOffset, yOffset, -zOffset), block, meta));
		componentList.add(new MultiblockComponent(new BlockPos(-xOffset, yOffset, zOffset), block, meta));
		componentList.add(new MultiblockComponent(new BlockPos(-xOffset, yOffset, -zOffset), block, meta));
	}
	
	/**
	 * Used to create multiple Symmetric blocks at once, in a square shape
	 * @param componentList The list of components to add the multiblocks to
	 * @param beginX The X coordinate to begin the square
	 * @param endX The X coordinate to end the square
	 * @param yOffset The Y offset of the square
	 * @param beginZ The Z coordinate to begin the square
	 * @param endZ The Z coordinate to end the square
	 * @param block The block to add to the spots
	 * @param meta The metadata of the block
	 */
	protected void addSymmetricSquare(List<MultiblockComponent> componentList, int beginX, int endX, int yOffset, int beginZ, int endZ, Block block, int meta)
	{
		// Both ranges include their ends. From beginX 1 to endX 2 and beginZ 0 to endZ 1 gives 4
		// cells, mirrored into 16 entries.
		for (int x = beginX; x <= endX; x++)
		{
			for (int z = beginZ; z <= endZ; z++)
			{
				componentList.add(new MultiblockComponent(new BlockPos(x, yOffset, z), block, meta));
				componentList.add(new MultiblockComponent(new BlockPos(x, yOffset, -z), block, meta));
				componentList.add(new MultiblockComponent(new BlockPos(-x, yOffset, z), block, meta));
				componentList.add(new MultiblockComponent(new BlockPos(-x, yOffset, -z), block, meta));
			}
		}
	}
	
	/**
	 * Every component must match both its block and its metadata at tile position plus offset; one
	 * mismatch makes the structure invalid.
	 */
	protected boolean validMultiblock()
	{
		BlockPos tilePos = this.func_174877_v();
		for (MultiblockComponent component : this.getComponents()) 
		{
			BlockPos checkPos = tilePos.func_177982_a(component.getOffSet().func_177958_n(), component.getOffSet().func_177956_o(), component.getOffSet().func_177952_p());
			IBlockState state = this.func_145831_w().func_180495_p(checkPos);
			int meta = state.func_177230_c().func_176201_c(state);
			if (component.getBlockType() != state.func_177230_c() || component.getMeta() != meta) return false; 
		}
		
		return true;
	}
	
	private List<MultiblockComponent> getComponents()
	{
		return this.components;
	}
	
	protected void placeMultiBlock()
	{
		for (MultiblockComponent component : components)
		{
			// Places the state taken from the stored metadata at each offset from the tile,
			// overwriting whatever block is there.
			field_145850_b.func_175656_a(component.getOffSet().func_177982_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p()), component.getBlockType().func_176203_a(component.getMeta()));
		}
	}
}
