// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final TextureMap textureMap = new TextureMap();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureMap func_147117_R() {
        return textureMap;
    }

    /** Loads the models and stitches the block atlas; the loader calls it between preInit and init, as the game does. */
    public void func_110436_a() {
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(textureMap));
    }

    /** The host has one thread, so the task runs at once, as the game does on its own thread. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    /**
     * Unlike Minecraft, the old screen gets no close call, and null stays null instead of opening
     * the main menu or the death screen.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }
}
