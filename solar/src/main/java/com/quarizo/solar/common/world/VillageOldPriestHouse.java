/*
 * A village house piece that, on its first build, sinks its bounding box to the sampled ground
 * level. On every build it then fills a 4x4 layer under its base with sunburnt blocks, and once
 * only it spawns a quest villager that is always given the old priest profession. The nested
 * manager offers the piece to village generation with weight 15. It creates the piece only when
 * its 11x10x9 box passes the inherited check and overlaps no existing piece.
 */
package com.quarizo.solar.common.world;

import com.quarizo.solar.common.entity.villager.VillagerQuest;
import com.quarizo.solar.common.registry.ModBlocks;
import com.quarizo.solar.common.registry.ModVillage;

import java.util.List;
import java.util.Random;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class VillageOldPriestHouse extends StructureVillagePieces.Village {

	@SuppressWarnings("unused")
	public VillageOldPriestHouse() {
	}

	public VillageOldPriestHouse(StructureVillagePieces.Start villagePiece, int type, Random random, StructureBoundingBox box, EnumFacing facing) {
		super(villagePiece, type);
		this.func_186164_a(facing);
		field_74887_e = box;
	}

	/**
	 * -1 means the ground level has not been found yet, and it stays -1 until a build gets a
	 * non-negative level.
	 */
	private int groundLevel = -1;

	/**
	 * The piece is built once for every chunk it overlaps; only the first build spawns the villager.
	 */
	private boolean villagerSpawned = false;

	/**
	 * Second part of the structure generation, this is where the blocks are placed.
	 */
	@Override
	public boolean func_74875_a(World world, Random randomIn, StructureBoundingBox box) {
		if (groundLevel < 0) {
			groundLevel = func_74889_b(world, box);

			// Nothing is placed on a negative result, and groundLevel stays unset so the next
			// build tries again.
			if (groundLevel < 0) {
				return true;
			}

			//offset the bounding box downwards (from the center of it), so that it doesn't float
			field_74887_e.func_78886_a(0, groundLevel - field_74887_e.field_78894_e + 10 - 1, 0);
		}

		//fill the area below to avoid floating villages
		func_175804_a(world, box, 0, -1, 0, 3, -1, 3, ModBlocks.SUNBURNT.func_176223_P(), ModBlocks.SUNBURNT.func_176223_P(), false);

		//spawn villager quest
		if (villagerSpawned) {
			return true;
		}
		// Set before spawning so that later builds of this piece go straight to the return above.
		villagerSpawned = true;
		// Local position (2, 1, 2) is mapped to world coordinates for the piece's facing, and the
		// +0.5 below centres the villager in that block.
		int x = this.func_74865_a(2, 2);
		int y = this.func_74862_a(1);
		int z = this.func_74873_b(2, 2);

		VillagerQuest villager = new VillagerQuest(world);
		villager.func_70012_b((x + 0.5D), y, (z + 0.5D), 0.0F, 0.0F);
		// The override below ignores both arguments, so the count 0 and the current profession
		// have no effect.
		villager.setProfession(this.chooseForgeProfession(0, villager.getProfessionForge()));
		villager.func_190672_a(world.func_175649_E(new BlockPos(villager)), null, false);
		world.func_72838_d(villager);

		return true;
	}

	@Override
	protected VillagerRegistry.VillagerProfession chooseForgeProfession(int count, VillagerRegistry.VillagerProfession prof) {
		//always use our priest
		return ModVillage.OLD_PRIEST_PROFESSION;
	}

	public static class VillageManager implements VillagerRegistry.IVillageCreationHandler {

		public VillageManager() {
		}

		public StructureVillagePieces.Village buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List<StructureComponent> pieces, Random random, int x, int y, int z, EnumFacing facing, int type) {
			// The box is 11 x 10 x 9 at (x, y, z), turned to match facing.
			StructureBoundingBox box = StructureBoundingBox.func_175897_a(x, y, z, 0, 0, 0, 11, 10, 9, facing);
			return func_74895_a(box) && StructureComponent.func_74883_a(pieces, box) == null ? new VillageOldPriestHouse(startPiece, type, random, box, facing) : null;
		}

		@Override
		public StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int minimum) {
			// The weight is 15, and the per-village limit is either minimum or minimum + 1, picked
			// at random.
			return new StructureVillagePieces.PieceWeight(VillageOldPriestHouse.class, 15, MathHelper.func_76136_a(random, minimum, 1 + minimum)); // Modify structure weight
		}

		@SuppressWarnings("rawtypes")
		@Override
		public Class<?> getComponentClass() {
			return VillageOldPriestHouse.class;
		}
	}

}
