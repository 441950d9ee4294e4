/*
 * Draws the bike entity with one shared model, built on first use with the light texture and given
 * fresh wheel angles from the entity at each call. The front wheel parts get a spin angle and a
 * steer angle, the back wheel parts the spin angle alone. Each func_179094_E here is matched by a
 * later func_179121_F, nested two deep, and func_179131_c is called with all 1.0F values before
 * returning.
 */
package gardalia.mods.greenlantern.client.render.vehicle;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import gardalia.mods.greenlantern.client.model.vehicles.ModelHalJordanBike;
import gardalia.mods.greenlantern.entities.vehicles.EntityHalJordanBike;

public class RenderHalJordanBike extends Render<EntityHalJordanBike> {

    public static ResourceLocation TEX = new ResourceLocation("spylantern", "textures/models/haljordanbike.png");
    public static ResourceLocation LIGHT_TEX = new ResourceLocation("spylantern", "textures/models/haljordanbike_lights.png");
    /**
     * Static, so every renderer instance and every bike share it; angles set for one bike stay on
     * the parts until the next call overwrites them.
     */
    public static ModelHalJordanBike BIKE;

    public RenderHalJordanBike(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(EntityHalJordanBike bike, double posX, double posY, double posZ, float yaw, float partialTicks) {
        // The model is built once; each frame sets its angles.
        if (BIKE == null)
            BIKE = new ModelHalJordanBike(LIGHT_TEX);
        // Only the sign comes from wheelRotation: with field_70140_Q at 3.0F, wheelRotation -1
        // gives an X angle of -6.0F and wheelRotation 0 gives 6.0F.
        float wheelRotX = bike.wheelRotation < 0 ? -bike.field_70140_Q * 2.0F : bike.field_70140_Q * 2.0F;
        // rotation 10 gives 0.5F, which becomes the Y angle of the front wheel parts only.
        float vehicleRotX = bike.rotation / 20.0F;
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(posX, posY, posZ);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
        GlStateManager.func_179109_b(0f, -2.7f, 0f);
        // Blends field_70126_B toward field_70177_z by partialTicks: values 10 and 20 at
        // partialTicks 0.25 give 12.5.
        GlStateManager.func_179114_b(bike.field_70126_B + (bike.field_70177_z - bike.field_70126_B) * partialTicks, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179147_l();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        func_180548_c(bike);
        GlStateManager.func_179094_E();
        BIKE.frontwheel.field_78795_f = wheelRotX;
        BIKE.frontwheel.field_78796_g = vehicleRotX;
        BIKE.frontwheeltire1.field_78795_f = wheelRotX;
        BIKE.frontwheeltire1.field_78796_g = vehicleRotX;
        BIKE.frontwheeltire2.field_78795_f = wheelRotX;
        BIKE.frontwheeltire2.field_78796_g = vehicleRotX;
        BIKE.frontwheeltire3.field_78795_f = wheelRotX;
        BIKE.frontwheeltire3.field_78796_g = vehicleRotX;
        BIKE.frontwheeltire4.field_78795_f = wheelRotX;
        BIKE.frontwheeltire4.field_78796_g = vehicleRotX;
        // The back wheel parts get the X angle only, so their Y angle stays whatever the model
        // gave them.
        BIKE.backwheel.field_78795_f = wheelRotX;
        BIKE.backwheeltire1.field_78795_f = wheelRotX;
        BIKE.backwheeltire2.field_78795_f = wheelRotX;
        BIKE.backwheeltire3.field_78795_f = wheelRotX;
        BIKE.backwheeltire4.field_78795_f = wheelRotX;
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179109_b(0F, 0F, -2F);
        GlStateManager.func_179152_a(2.0F, 1.8F, 2.0F);
        BIKE.renderBike(0.0625F);
        // Closes the inner func_179094_E opened before the angle updates, and the last
        // func_179121_F closes the outer one. A new push added here needs its own matching pop.
        GlStateManager.func_179121_F();
        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityHalJordanBike entity) {
        return TEX;
    }
}
