// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {

    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<>();

    /** The renderer bound to the tile entity's class or its nearest superclass, or null. */
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity te) {
        // A null tile entity throws here; the game returns null.
        for (Class<?> c = te.getClass(); c != TileEntity.class; c = c.getSuperclass()) {
            if (field_147559_m.containsKey(c)) {
                return (TileEntitySpecialRenderer<T>) field_147559_m.get(c);
            }
        }
        return null;
    }
}
