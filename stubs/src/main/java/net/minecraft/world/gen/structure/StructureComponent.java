// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A structure piece; its local x runs along the box's width and z along its length, turned by the facing. */
public abstract class StructureComponent {

    protected StructureBoundingBox field_74887_e;
    private EnumFacing coordBaseMode;

    public abstract boolean func_74875_a(World world, Random random, StructureBoundingBox box);

    public StructureBoundingBox func_74874_b() {
        return field_74887_e;
    }

    public static StructureComponent func_74883_a(List<StructureComponent> pieces, StructureBoundingBox box) {
        for (StructureComponent piece : pieces) {
            if (piece.field_74887_e != null && piece.field_74887_e.func_78884_a(box)) return piece;
        }
        return null;
    }

    public void func_186164_a(EnumFacing facing) {
        coordBaseMode = facing;
    }

    protected int func_74865_a(int x, int z) {
        if (coordBaseMode == null) return x;
        switch (coordBaseMode) {
            case WEST:
                return field_74887_e.field_78893_d - z;
            case EAST:
                return field_74887_e.field_78897_a + z;
            default:
                return field_74887_e.field_78897_a + x;
        }
    }

    protected int func_74862_a(int y) {
        return coordBaseMode == null ? y : y + field_74887_e.field_78895_b;
    }

    protected int func_74873_b(int x, int z) {
        if (coordBaseMode == null) return z;
        switch (coordBaseMode) {
            case NORTH:
                return field_74887_e.field_78892_f - z;
            case SOUTH:
                return field_74887_e.field_78896_c + z;
            default:
                return field_74887_e.field_78896_c + x;
        }
    }

    /** Fills the local box: its faces with the boundary state, the inside with the other; existingOnly skips air. */
    protected void func_175804_a(World world, StructureBoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ,
            IBlockState boundary, IBlockState inside, boolean existingOnly) {
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z));
                    if (existingOnly && world.func_175623_d(pos) || !box.func_175898_b(pos)) continue;
                    boolean face = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                    // States go in as given: this stub never mirrors or rotates them, while the
                    // game turns them to the piece's orientation.
                    world.func_180501_a(pos, face ? boundary : inside, 2);
                }
            }
        }
    }
}
