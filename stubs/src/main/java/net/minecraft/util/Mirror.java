// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that mirrors a facing: LEFT_RIGHT turns north/south around, FRONT_BACK east/west. */
	public Rotation func_185800_a(EnumFacing facing) {
		boolean northSouth = facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH;
		boolean eastWest = facing == EnumFacing.EAST || facing == EnumFacing.WEST;
		return this == LEFT_RIGHT && northSouth || this == FRONT_BACK && eastWest ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
