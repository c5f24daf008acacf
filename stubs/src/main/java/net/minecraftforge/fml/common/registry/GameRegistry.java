// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {

    private static final Map<IWorldGenerator, Integer> worldGenerators = new LinkedHashMap<>();

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        worldGenerators.put(generator, modGenerationWeight);
    }

    /** The name is what the tile entity's NBT carries as "id". */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
    }

    /** Host only: the generators in the order they run for a chunk (ascending weight, then registration). */
    public static List<IWorldGenerator> worldGenerators() {
        List<IWorldGenerator> list = new ArrayList<>(worldGenerators.keySet());
        list.sort(Comparator.comparing(worldGenerators::get));
        return list;
    }
}
