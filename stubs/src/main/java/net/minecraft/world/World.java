// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * An infinite flat world (bedrock at y 0, stone 1-59, dirt 60-62, grass 63, air above) that keeps only
 * the blocks set on it.
 */
public abstract class World implements IBlockAccess {

    public final boolean field_72995_K;
    public final Random field_73012_v;
    public final WorldProvider field_73011_w = new WorldProvider();
    protected final WorldInfo field_72986_A;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    private final Map<Long, IBlockState> blocks = new HashMap<>();
    private final Map<Long, TileEntity> tiles = new HashMap<>();
    private final Map<Long, Biome> biomes = new HashMap<>();
    private final Map<String, WorldSavedData> savedData = new HashMap<>();

    protected World(WorldInfo info, boolean remote) {
        field_72986_A = info;
        field_72995_K = remote;
        // The random is seeded from the world seed here, so runs repeat; the game's world random
        // is unseeded.
        field_73012_v = new Random(info.func_76063_b());
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    private static long key(BlockPos pos) {
        return key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(key(pos));
        if (state != null) return state;
        int y = pos.func_177956_o();
        Block block = y == 0 ? Blocks.field_150357_h : y > 0 && y < 60 ? Blocks.field_150348_b
                : y >= 60 && y < 63 ? Blocks.field_150346_d : y == 63 ? Blocks.field_150349_c : Blocks.field_150350_a;
        return block.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * This always returns true, even outside heights 0 to 255, where the game checks the position
     * and whether its chunk is loaded.
     */
    public boolean func_175667_e(BlockPos pos) {
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Flags: 1 notifies the neighbours, 2 sends the change to the client. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        blocks.put(key(pos), state);
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (!field_72995_K && oldBlock != block) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tiles.get(key(pos));
        if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        // Unlike the game, this never calls the new block's onBlockAdded.
        if (block.hasTileEntity(state) && tiles.get(key(pos)) == null) func_175690_a(pos, block.createTileEntity(this, state));
        if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
        if (!field_72995_K && (flags & 1) != 0) {
            for (EnumFacing facing : EnumFacing.values()) {
                BlockPos other = pos.func_177972_a(facing);
                IBlockState neighbour = func_180495_p(other);
                neighbour.func_177230_c().func_189540_a(neighbour, this, other, oldBlock, pos);
            }
        }
        return true;
    }

    /** Sends the block at pos and its tile entity to the client world (server side only). */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tiles.get(key(pos));
        if (te == null && func_180495_p(pos).func_177230_c().hasTileEntity(func_180495_p(pos))) {
            te = func_180495_p(pos).func_177230_c().createTileEntity(this, func_180495_p(pos));
            func_175690_a(pos, te);
        }
        return te;
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tiles.put(key(pos), te);
        field_147482_g.add(te);
        te.onLoad();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tiles.remove(key(pos));
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    public Biome func_180494_b(BlockPos pos) {
        Biome biome = biomes.get(key(pos.func_177958_n(), 0, pos.func_177952_p()));
        return biome != null ? biome : Biomes.field_76772_c;
    }

    /** Host-only: sets the biome of one column, for tests. */
    public void setBiome(int x, int z, Biome biome) {
        biomes.put(key(x, 0, z), biome);
    }

    public BlockPos func_175672_r(BlockPos pos) {
        int y = 255;
        while (y > 0 && func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) y--;
        return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public long func_72905_C() {
        return field_72986_A.func_76063_b();
    }

    public long func_72820_D() {
        return field_72986_A.func_76073_f();
    }

    public void func_72877_b(long time) {
        field_72986_A.func_76068_b(time);
    }

    /**
     * This reads the stored flag directly, where the game tests whether the current rain strength,
     * which fades in and out, is above 0.2.
     */
    public boolean func_72896_J() {
        return field_72986_A.func_76059_o();
    }

    /**
     * This reads the stored flag, where the game tests the current thunder strength.
     */
    public boolean func_72911_I() {
        return field_72986_A.func_76061_m();
    }

    /**
     * This returns only data put on this World object and ignores the class, where the game's
     * storage is shared between dimensions and also reads saved files.
     */
    public WorldSavedData func_72943_a(Class<? extends WorldSavedData> clazz, String name) {
        return savedData.get(name);
    }

    public void func_72823_a(String name, WorldSavedData data) {
        savedData.put(name, data);
    }

    public boolean func_72838_d(Entity entity) {
        if (!field_72995_K && entity.getClass() == EntityItem.class) {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            Item item = stack.func_77973_b();
            if (item.hasCustomEntity(stack)) {
                Entity custom = item.createEntity(this, entity, stack);
                if (custom != null) {
                    entity.func_70106_y();
                    return func_72838_d(custom);
                }
            }
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) return false;
        entity.func_70029_a(this);
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) {
            field_72996_f.remove(entity);
            field_73010_i.remove(entity);
        }
    }

    public EntityPlayer func_152378_a(java.util.UUID id) {
        for (EntityPlayer player : field_73010_i) {
            if (player.func_110124_au().equals(id)) return player;
        }
        return null;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) found.add(type.cast(entity));
        }
        return found;
    }

    /** Heard by the players other than the given one (server) or only when the given player is this client's (client). */
    public abstract void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch);

    /** Host-only: one tick of time, entities and ticking tile entities. */
    public void tick() {
        func_72877_b(func_72820_D() + 1);
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        field_72996_f.removeIf(e -> e.field_70128_L);
        field_73010_i.removeIf(e -> e.field_70128_L);
        for (TileEntity te : new ArrayList<>(field_147482_g)) {
            if (te instanceof ITickable && !te.func_145837_r()) ((ITickable) te).func_73660_a();
        }
    }
}
