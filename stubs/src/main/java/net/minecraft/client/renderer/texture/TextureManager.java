// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import standin.Out;

/** Loads (checks) each texture on its first bind; the block atlas is built by the game, not read from a file. */
public class TextureManager {

    private final Set<ResourceLocation> loaded = new HashSet<>();

    public TextureManager() {
        loaded.add(TextureMap.field_110575_b);
    }

    public void func_110577_a(ResourceLocation resource) {
        // Binds nothing; only reports a missing file once, unlike the game.
        if (loaded.add(resource) && Thread.currentThread().getContextClassLoader().getResource("assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) == null) {
            Out.line("console", "missing texture " + resource);
        }
    }
}
