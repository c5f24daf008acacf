// Stand-in for the game (Minecraft 1.12.2): written from the Solar mod's callers, not from the game's code.
package net.minecraft.client.renderer;

/**
 * Every method has an empty body, so no OpenGL state is set or cached; the game's class tracks GL
 * state and makes the matching GL calls.
 */
public class GlStateManager {

    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179137_b(double x, double y, double z) {}

    public static void func_179114_b(float angle, float x, float y, float z) {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179124_c(float red, float green, float blue) {}

    public static void func_179131_c(float red, float green, float blue, float alpha) {}

    public static void func_179147_l() {}

    public static void func_179084_k() {}

    public static void func_179141_d() {}

    public static void func_179118_c() {}

    public static void func_179145_e() {}

    public static void func_179140_f() {}

    public static void func_179126_j() {}

    public static void func_179097_i() {}

    public static void func_179132_a(boolean flag) {}

    public static void func_179089_o() {}

    public static void func_179129_p() {}

    public static void func_179098_w() {}

    public static void func_179090_x() {}

    public static void func_179091_B() {}

    public static void func_179101_C() {}

    public static void func_179103_j(int mode) {}

    public static void func_179092_a(int func, float ref) {}

    public static void func_187401_a(SourceFactor source, DestFactor dest) {}

    public enum SourceFactor { SRC_ALPHA }

    public enum DestFactor { ONE, ONE_MINUS_SRC_ALPHA }
}
