// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class StructureVillagePieces {

    public static class PieceWeight {

        public PieceWeight(Class<? extends Village> pieceClass, int weight, int limit) {
        }
    }

    public static class Start extends Village {

        @Override
        public boolean func_74875_a(World world, java.util.Random random, StructureBoundingBox box) {
            return true;
        }
    }

    public abstract static class Village extends StructureComponent {

        public Village() {
        }

        protected Village(Start start, int type) {
        }

        /** The mean height of the first free block above the ground over the part of this piece inside the box, or -1. */
        protected int func_74889_b(World world, StructureBoundingBox box) {
            int sum = 0;
            int count = 0;
            for (int z = field_74887_e.field_78896_c; z <= field_74887_e.field_78892_f; z++) {
                for (int x = field_74887_e.field_78897_a; x <= field_74887_e.field_78893_d; x++) {
                    BlockPos pos = new BlockPos(x, 64, z);
                    if (box.func_175898_b(pos)) {
                        // The floor is a fixed 63 here; the game takes it from the world's
                        // provider.
                        sum += Math.max(world.func_175672_r(pos).func_177956_o(), 63);
                        count++;
                    }
                }
            }
            return count == 0 ? -1 : sum / count;
        }

        protected static boolean func_74895_a(StructureBoundingBox box) {
            return box != null && box.field_78895_b > 10;
        }

        protected VillagerRegistry.VillagerProfession chooseForgeProfession(int count, VillagerRegistry.VillagerProfession prof) {
            return prof;
        }
    }
}
