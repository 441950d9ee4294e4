package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternBullet;
import gardalia.mods.greenlantern.util.LCUReference;

public class RenderLanternBullet extends Render<EntityLanternBullet> {

    private static final ModelConstructBox MODEL = new ModelConstructBox(2, 2, 4);

    public RenderLanternBullet(RenderManager manager) {
        super(manager);
    }

    @Override
    public void func_76986_a(EntityLanternBullet entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        GlStateManager.func_179114_b(-yaw, 0.0F, 1.0F, 0.0F);
        func_180548_c(entity);
        GlStateManager.func_179131_c(0.0F, 1.0F, 0.0F, 1.0F);
        MODEL.render(0.0625F);
        GlStateManager.func_179121_F();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityLanternBullet entity) {
        return LCUReference.CONSTRUCT_TEX;
    }
}
