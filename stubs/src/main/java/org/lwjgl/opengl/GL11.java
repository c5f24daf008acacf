// Stand-in for the game (LWJGL): written from the Solar mod's callers, not from the game's code.
package org.lwjgl.opengl;

public class GL11 {

    public static final int GL_QUADS = 0x0007;
    public static final int GL_GREATER = 0x0204;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_SMOOTH = 0x1D01;

    /**
     * Unlike LWJGL, these calls do nothing.
     */
    public static void glPushMatrix() {}

    public static void glPopMatrix() {}

    public static void glTranslatef(float x, float y, float z) {}

    public static void glScalef(float x, float y, float z) {}
}
