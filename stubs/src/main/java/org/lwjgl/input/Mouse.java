// Stand-in for the game (LWJGL): written from the Solar mod's callers, not from the game's code.
package org.lwjgl.input;

/** The current mouse event, a button press the host sets (display pixels, y counted from the bottom). */
public class Mouse {

    private static int eventX, eventY, eventButton = -1;

    /** Host-only. */
    public static void setEvent(int x, int y, int button) {
        eventX = x;
        eventY = y;
        eventButton = button;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    /** The console has no wheel. */
    public static int getEventDWheel() {
        return 0;
    }
}
