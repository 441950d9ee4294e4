package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternBeam;
import gardalia.mods.greenlantern.util.ClientHelper;
import gardalia.mods.greenlantern.util.LCUReference;

/**
 * Draws the beam as a green line from its thrower's hand height to the beam itself.
 */
public class RenderLanternBeam extends Render<EntityLanternBeam> {

    public RenderLanternBeam(RenderManager manager) {
        super(manager);
    }

    @Override
    public void func_76986_a(EntityLanternBeam beam, double x, double y, double z, float yaw, float partialTicks) {
        EntityLivingBase thrower = beam.func_85052_h();
        if (thrower == null)
            return;
        // x, y, z are the beam's position relative to the camera, so the thrower is placed by its
        // offset from the beam. The start height matches where EntityThrowable spawns the beam.
        Vec3d end = new Vec3d(x, y, z);
        Vec3d start = new Vec3d(x + thrower.field_70165_t - beam.field_70165_t,
                y + thrower.field_70163_u + thrower.field_70131_O * 0.85 - 0.1 - beam.field_70163_u,
                z + thrower.field_70161_v - beam.field_70161_v);
        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();
        ClientHelper.drawLine(start, end, 5.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityLanternBeam entity) {
        return LCUReference.CONSTRUCT_TEX;
    }
}
