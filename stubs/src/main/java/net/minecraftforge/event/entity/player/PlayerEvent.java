// Stand-in for the game (Forge): written from the Solar mod's callers, not from the game's code.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {

    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        entityPlayer = player;
    }

    public EntityPlayer getEntityPlayer() {
        return entityPlayer;
    }

    /** Fired when a new player entity replaces the old one (respawn, or return from the End). */
    public static class Clone extends PlayerEvent {

        private final EntityPlayer original;

        public Clone(EntityPlayer _new, EntityPlayer oldPlayer, boolean wasDeath) {
            super(_new);
            // wasDeath is dropped here, unlike Forge, which keeps it for isWasDeath.
            original = oldPlayer;
        }

        public EntityPlayer getOriginal() {
            return original;
        }
    }
}
