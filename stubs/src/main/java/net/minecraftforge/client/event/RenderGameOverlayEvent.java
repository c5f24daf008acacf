// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

    private final ScaledResolution resolution;
    private final ElementType type;

    /**
     * The partial ticks are dropped here, while Forge's event keeps them for getPartialTicks.
     */
    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution) {
        this(resolution, null);
    }

    private RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
        this.resolution = resolution;
        this.type = type;
    }

    public ScaledResolution getResolution() {
        return resolution;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType { ALL }

    public static class Post extends RenderGameOverlayEvent {

        public Post(RenderGameOverlayEvent parent, ElementType type) {
            super(parent.getResolution(), type);
        }
    }
}
