// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer.block.model;

/**
 * Only FIXED here; the game's enum has more types.
 */
public class ItemCameraTransforms { public enum TransformType { FIXED } }
