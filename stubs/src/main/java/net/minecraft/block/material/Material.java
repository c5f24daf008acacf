// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.block.material;

/**
 * Models only the replaceable flag; the game's materials also carry a map color and solidity,
 * liquid and opacity flags.
 */
public class Material {
	public static final Material field_151579_a = new Material(true);
	public static final Material field_151577_b = new Material(false);
	public static final Material field_151578_c = new Material(false);
	public static final Material field_151575_d = new Material(false);
	public static final Material field_151576_e = new Material(false);
	public static final Material field_151586_h = new Material(true);
	public static final Material field_151587_i = new Material(true);
	public static final Material field_151584_j = new Material(false);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151582_l = new Material(true);
	public static final Material field_151595_p = new Material(false);
	public static final Material field_151597_y = new Material(true);
	public static final Material field_151596_z = new Material(false);

	private final boolean replaceable;

	public Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
