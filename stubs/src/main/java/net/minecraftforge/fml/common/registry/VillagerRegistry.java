// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {

    private static final VillagerRegistry INSTANCE = new VillagerRegistry();

    private final List<IVillageCreationHandler> villageCreationHandlers = new ArrayList<>();

    public static VillagerRegistry instance() {
        return INSTANCE;
    }

    public void registerVillageCreationHandler(IVillageCreationHandler handler) {
        // Handlers with the same component class are both kept here. Forge keys them by that
        // class, so a later one replaces an earlier one.
        villageCreationHandlers.add(handler);
    }

    /** Host only: the handlers whose pieces a village may contain, in registration order. */
    public List<IVillageCreationHandler> villageCreationHandlers() {
        return villageCreationHandlers;
    }

    /** Adds a kind of piece to generated villages. */
    public interface IVillageCreationHandler {

        StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int i);

        Class<?> getComponentClass();

        StructureVillagePieces.Village buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List<StructureComponent> pieces, Random random, int p1, int p2, int p3, EnumFacing facing, int p5);
    }

    public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {

        private final List<VillagerCareer> careers = new ArrayList<>();

        /** The name becomes the registry name; the skins are not drawn here. */
        public VillagerProfession(String name, String texture, String zombie) {
            setRegistryName(new ResourceLocation(name));
        }

        /** The career with this id (its index in creation order). */
        public VillagerCareer getCareer(int id) {
            return careers.get(id);
        }
    }

    public static class VillagerCareer {

        private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

        /** Adds itself to the profession's careers. */
        public VillagerCareer(VillagerProfession parent, String name) {
            parent.careers.add(this);
        }

        /** Trades unlocked at career level (1 for the first). */
        public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeList) {
            while (trades.size() < level) trades.add(new ArrayList<>());
            trades.get(level - 1).addAll(Arrays.asList(tradeList));
            return this;
        }

        /** The trades of the level at this index (0 for level 1), or null when there are none. */
        public List<EntityVillager.ITradeList> getTrades(int level) {
            return level >= 0 && level < trades.size() ? trades.get(level) : null;
        }
    }
}
