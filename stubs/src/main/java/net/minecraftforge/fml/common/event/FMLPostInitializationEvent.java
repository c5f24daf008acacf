// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {}
