// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        // No @Cancelable check here, unlike Forge, which throws for a non-cancelable event.
        canceled = cancel;
    }
}
