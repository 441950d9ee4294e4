/*
 * Draws the jeep entity in two passes inside one outer func_179094_E and func_179121_F pair. The
 * first pass draws the shared car model with wheel angles taken from the entity; the second draws
 * a steering wheel, turned by the negated steer angle, with its own texture and at half the car's
 * scale. The car model is built once and kept in a static field. The steering wheel is fetched at
 * each call from ModelSteeringWheel.forRotation, which returns the instance already cached for
 * that angle.
 */
package gardalia.mods.greenlantern.client.render.vehicle;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import gardalia.mods.greenlantern.client.model.vehicles.ModelJohnStewartJeep;
import gardalia.mods.greenlantern.client.model.vehicles.ModelSteeringWheel;
import gardalia.mods.greenlantern.entities.vehicles.EntityJohnStewartJeep;

public class RenderJohnStewartJeep extends Render<EntityJohnStewartJeep> {

    public static ResourceLocation TEX = new ResourceLocation("spylantern", "textures/models/johnstewartjeep.png");
    public static ResourceLocation LIGHT_TEX = new ResourceLocation("spylantern", "textures/models/johnstewartjeep_lights.png");
    public static ResourceLocation STEERING_WHEEL_TEX = new ResourceLocation("spylantern", "textures/models/steering_wheel.png");

    public static ModelJohnStewartJeep CAR;
    /**
     * Overwritten at every call, so it holds the wheel of the last jeep drawn by any instance of
     * this renderer.
     */
    public static ModelSteeringWheel STEERING_WHEEL;

    public RenderJohnStewartJeep(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(EntityJohnStewartJeep car, double posX, double posY, double posZ, float yaw, float partialTicks) {
        // The model is built once, and a steering wheel once for each angle; each frame sets
        // the wheels' angles.
        if (CAR == null)
            CAR = new ModelJohnStewartJeep(LIGHT_TEX);
        // The sign comes from wheelRotation and the size from field_70140_Q doubled: field_70140_Q
        // at 1.5F with a negative wheelRotation gives -3.0F.
        float wheelRotX = car.wheelRotation < 0 ? -car.field_70140_Q * 2.0F : car.field_70140_Q * 2.0F;
        float vehicleRotX = car.rotation / 20.0F;
        // rotation 10 gives vehicleRotX 0.5F and a wheel built with rotation -0.5F. Because
        // rotation can take any float, each new value adds a model to a cache that is never
        // emptied.
        STEERING_WHEEL = ModelSteeringWheel.forRotation(-vehicleRotX);
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(posX, posY, posZ);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
        GlStateManager.func_179109_b(0f, -2.7f, 0f);
        GlStateManager.func_179114_b(car.field_70126_B + (car.field_70177_z - car.field_70126_B) * partialTicks, 0.0f, 1.0f, 0.0f);
        GlStateManager.func_179147_l();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        func_180548_c(car);
        GlStateManager.func_179094_E();
        // wheel and wheel2 with their tires get both the spin and the steer angle.
        CAR.wheel.field_78795_f = wheelRotX;
        CAR.wheel.field_78796_g = vehicleRotX;
        CAR.tire.field_78795_f = wheelRotX;
        CAR.tire.field_78796_g = vehicleRotX;
        CAR.tire2.field_78795_f = wheelRotX;
        CAR.tire2.field_78796_g = vehicleRotX;
        CAR.tire3.field_78795_f = wheelRotX;
        CAR.tire3.field_78796_g = vehicleRotX;
        CAR.tire4.field_78795_f = wheelRotX;
        CAR.tire4.field_78796_g = vehicleRotX;
        CAR.wheel2.field_78795_f = wheelRotX;
        CAR.wheel2.field_78796_g = vehicleRotX;
        CAR.tire5.field_78795_f = wheelRotX;
        CAR.tire5.field_78796_g = vehicleRotX;
        CAR.tire6.field_78795_f = wheelRotX;
        CAR.tire6.field_78796_g = vehicleRotX;
        CAR.tire7.field_78795_f = wheelRotX;
        CAR.tire7.field_78796_g = vehicleRotX;
        CAR.tire8.field_78795_f = wheelRotX;
        CAR.tire8.field_78796_g = vehicleRotX;
        // The wheel3 and wheel4 groups get only the X angle, so their Y angle stays as the model
        // sets it.
        CAR.wheel3.field_78795_f = wheelRotX;
        CAR.tire9.field_78795_f = wheelRotX;
        CAR.tire10.field_78795_f = wheelRotX;
        CAR.tire11.field_78795_f = wheelRotX;
        CAR.tire12.field_78795_f = wheelRotX;
        CAR.wheel4.field_78795_f = wheelRotX;
        CAR.tire13.field_78795_f = wheelRotX;
        CAR.tire14.field_78795_f = wheelRotX;
        CAR.tire15.field_78795_f = wheelRotX;
        CAR.tire16.field_78795_f = wheelRotX;
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179109_b(0F, 0F, -2F);
        GlStateManager.func_179152_a(2.0F, 1.8F, 2.0F);
        CAR.renderModel(0.0625F);
        GlStateManager.func_179121_F();

        // Comes after the car has been drawn and before the wheel, so the car keeps the texture
        // that func_110775_a returns.
        func_110776_a(STEERING_WHEEL_TEX);
        GlStateManager.func_179094_E();
        // Runs after the car's inner func_179121_F, so the -2F shift and the 2.0F, 1.8F, 2.0F
        // factors applied to the car do not reach the wheel.
        GlStateManager.func_179137_b(0.625d, 1.2d, -0.75d);
        // Combined with the source-alpha glBlendFunc set earlier. The call with all 1.0F near the
        // end resets these values for later drawing.
        GlStateManager.func_179131_c(0, 1, 0, 0.5F);
        STEERING_WHEEL.renderModel(0.03125F);
        GlStateManager.func_179121_F();

        GlStateManager.func_179084_k();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityJohnStewartJeep entity) {
        return TEX;
    }
}
