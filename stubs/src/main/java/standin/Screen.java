// Stand-in for the game: the host's screen. Draws one frame (printing what is drawn) and passes mouse clicks to the open screen.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;

public final class Screen {

    /** Tile entity renderers draw within this many blocks of the player (global renderers at any distance). */
    private static final double RANGE = 16;

    private static int mouseX, mouseY;

    /** Tile entity renderers near the player, the world's last render event (particles), the HUD overlay, the open screen. */
    public static void frame() {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        for (TileEntity te : new ArrayList<>(mc.field_71441_e.field_147482_g)) {
            TileEntitySpecialRenderer<TileEntity> renderer = TileEntityRendererDispatcher.field_147556_a.func_147547_b(te);
            BlockPos pos = te.func_174877_v();
            double x = pos.func_177958_n() - player.field_70165_t;
            double y = pos.func_177956_o() - player.field_70163_u;
            double z = pos.func_177952_p() - player.field_70161_v;
            // The game limits each tile entity by its own render distance, 64 blocks by default,
            // not by a fixed 16.
            if (renderer != null && (x * x + y * y + z * z <= RANGE * RANGE || renderer.func_188185_a(te))) {
                renderer.func_192841_a(te, x, y, z, 0, -1, 1);
            }
        }
        // Unlike the game, the event carries no RenderGlobal (null) and partial ticks of 0.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(null, 0));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new RenderGameOverlayEvent(0, new ScaledResolution(mc)), RenderGameOverlayEvent.ElementType.ALL));
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
        }
    }

    /** A press of the mouse button (0 left, 1 right) at x, y on the open screen; the pointer stays there. */
    public static void click(int x, int y, int button) {
        mouseX = x;
        mouseY = y;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r != null) {
            Mouse.setEvent(x, mc.field_71462_r.field_146295_m - y - 1, button);
            try {
                mc.field_71462_r.func_146274_d();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static void close() {
        Minecraft.func_71410_x().func_147108_a(null);
    }

    private Screen() {}
}
