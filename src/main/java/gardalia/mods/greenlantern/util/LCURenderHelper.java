/*
 * GUI drawing helpers. Two methods draw 16×16 cells from icon sheets, and one stretches a whole
 * texture over a square. Others compute a progress-bar length, check whether a player's Green
 * Lantern aura is on, and fill a rectangle tinted by a superpower's player renderer. The
 * quad-drawing methods put their geometry in the shared Tessellator and draw it at once. Only the
 * rectangle fill changes blend and texture state, and it restores both afterwards.
 */
package gardalia.mods.greenlantern.util;

import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

public class LCURenderHelper {

    public static void drawAbilityIcon(Minecraft mc, Gui gui, int x, int y, int column, int row) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        mc.field_71446_o.func_110577_a(new ResourceLocation(LCUReference.MODID + ":textures/gui/ability_icons.png"));
        // Column and row index a grid of 16-pixel cells: column 2, row 1 reads from u 32, v 16.
        gui.func_73729_b(x, y, column * 16, row * 16, 16, 16);
    }

    public static void drawProjectileIcon(Minecraft mc, Gui gui, int x, int y, int column, int row) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        mc.field_71446_o.func_110577_a(new ResourceLocation(LCUReference.MODID + ":textures/gui/projectile_icons.png"));
        gui.func_73729_b(x, y, column * 16, row * 16, 16, 16);
    }

    public static void drawIconWithCustomDimensions(Minecraft mc, int x, int y, int widthHeight, ResourceLocation resourceLocation) {
        mc.field_71446_o.func_110577_a(resourceLocation);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Each scale is multiplied back by widthHeight, so texture coordinates always span 0 to 1.
        // For example, a size of 32 gives 0.03125 × 32 = 1, and the whole texture is stretched
        // over the square.
        float uScale = 1.0f / widthHeight;
        float vScale = 1.0f / widthHeight;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // Each vertex has a position and a texture coordinate. Corners go bottom-left,
        // bottom-right, top-right, then top-left.
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Screen y grows downward, so y + widthHeight is the bottom edge.
        bufferbuilder.func_181662_b(x, y + widthHeight, 0.0D).func_187315_a(0.0F * uScale, (0.0F + widthHeight) * vScale).func_181675_d();
        bufferbuilder.func_181662_b(x + widthHeight, y + widthHeight, 0.0D).func_187315_a((0.0F + widthHeight) * uScale, (0.0F + widthHeight) * vScale).func_181675_d();
        bufferbuilder.func_181662_b(x + widthHeight, y, 0.0D).func_187315_a((0.0F + widthHeight) * uScale, 0.0F * vScale).func_181675_d();
        bufferbuilder.func_181662_b(x, y, 0.0D).func_187315_a(0.0F * uScale, 0.0F * vScale).func_181675_d();
        tessellator.func_78381_a();
    }

    public static int getProgressLength(int current, int max, int lengthBar) {
        // Float division keeps the fraction: 30 of 120 on an 80-pixel bar gives 0.25 × 80 = 20.
        // When max is 0, the division yields Infinity or NaN, which the cast turns into
        // Integer.MAX_VALUE or 0.
        return (int) ((float) current / max * lengthBar);
    }

    public static boolean isAuraActive(EntityLivingBase entity) {
        // Non-players are never treated as having an active aura. Players need both the superpower
        // and the handler's isAuraActive flag.
        if (entity instanceof EntityPlayer)
            return SuperpowerHandler.hasSuperpower((EntityPlayer) entity, LCUSuperpowers.greenLantern) && SuperpowerHandler.getSpecificSuperpowerPlayerHandler((EntityPlayer) entity, GreenLanternPlayerHandler.class).isAuraActive;
        return false;
    }

    public static void drawSuperpowerColorRect(int left, int top, int right, int bottom, Superpower superpower, float alpha) {
        int swap;

        // The swaps leave left ≥ right and top ≥ bottom: left 10 and right 50 become 50 and 10.
        if (left < right) {
            swap = left;
            left = right;
            right = swap;
        }

        if (top < bottom) {
            swap = top;
            top = bottom;
            bottom = swap;
        }

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // Texturing is turned off so the quad is a flat fill, alpha blended.
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179092_a(770, 771.0F);
        // The fill colour comes from the superpower's player renderer rather than from a
        // parameter, and the alpha argument is not read.
        superpower.getPlayerRenderer().applyColor();
        bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181705_e);
        bufferbuilder.func_181662_b(left, bottom, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(right, bottom, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(right, top, 0.0D).func_181675_d();
        bufferbuilder.func_181662_b(left, top, 0.0D).func_181675_d();
        tessellator.func_78381_a();
        // Re-enables texturing and disables blending after the draw.
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }
}
