// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.world.storage;

public class WorldInfo {

    private final long seed;
    private long worldTime;
    private boolean raining;
    private boolean thundering;

    public WorldInfo(long seed) {
        this.seed = seed;
    }

    public long func_76063_b() {
        return seed;
    }

    public long func_76073_f() {
        return worldTime;
    }

    public void func_76068_b(long time) {
        worldTime = time;
    }

    public boolean func_76059_o() {
        return raining;
    }

    public void func_76084_b(boolean raining) {
        this.raining = raining;
    }

    public boolean func_76061_m() {
        return thundering;
    }

    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }
}
