// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    public ModelResourceLocation(ResourceLocation location, String variant) {
        // The variant is dropped here; the game keeps it after a '#'.
        super(location.toString());
    }
}
