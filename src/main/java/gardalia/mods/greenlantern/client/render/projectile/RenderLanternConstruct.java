/*
 * Draws a flying construct entity as a placeholder box at the entity's camera-relative position,
 * turned by the negative yaw about the vertical axis. The construct texture is bound through the
 * entity texture lookup, the tint is opaque green, and the scale of 0.0625 makes a model unit one
 * sixteenth of a block. Subclasses only choose the box size.
 */
package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import gardalia.mods.greenlantern.util.LCUReference;

/**
 * A flying construct drawn as its placeholder box in the ring's green, turned to its heading.
 */
public class RenderLanternConstruct<T extends Entity> extends Render<T> {

    private final ModelConstructBox model;

    public RenderLanternConstruct(RenderManager manager, ModelConstructBox model) {
        super(manager);
        this.model = model;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179114_b(-yaw, 0.0F, 1.0F, 0.0F);
        func_180548_c(entity);
        GlStateManager.func_179131_c(0.0F, 1.0F, 0.0F, 1.0F);
        model.render(0.0625F);
        GlStateManager.func_179121_F();
        // Colour is not part of the matrix stack, so white is restored after the pop.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return LCUReference.CONSTRUCT_TEX;
    }
}
