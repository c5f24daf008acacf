// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Nothing is drawn from models here, so item models are only accepted. */
public class ModelLoader {

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {}
}
