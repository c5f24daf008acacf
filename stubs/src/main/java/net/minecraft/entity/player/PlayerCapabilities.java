// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {

    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
}
