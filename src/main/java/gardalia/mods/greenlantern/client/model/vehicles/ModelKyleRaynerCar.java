/*
 * Builds a plain car model from boxes registered with ModelVehicle in creation order: a body and
 * four wheels, each with four tire boxes on the wheel's pivot. Wheels are cut from texture row 64
 * and tires from row 90 of the 128 by 128 sheet.
 */
package gardalia.mods.greenlantern.client.model.vehicles;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder car: one box a part. tire to tire_4 ring wheel, tire_5 to tire_8 wheel_2, tire_9 to
 * tire_12 wheel_3 and tire_13 to tire_16 wheel_4; each ring shares its wheel's pivot.
 */
public class ModelKyleRaynerCar extends ModelVehicle {

    public ModelRenderer body;
    public ModelRenderer wheel;
    public ModelRenderer wheel_2;
    public ModelRenderer wheel_3;
    public ModelRenderer wheel_4;
    public ModelRenderer tire;
    public ModelRenderer tire_2;
    public ModelRenderer tire_3;
    public ModelRenderer tire_4;
    public ModelRenderer tire_5;
    public ModelRenderer tire_6;
    public ModelRenderer tire_7;
    public ModelRenderer tire_8;
    public ModelRenderer tire_9;
    public ModelRenderer tire_10;
    public ModelRenderer tire_11;
    public ModelRenderer tire_12;
    public ModelRenderer tire_13;
    public ModelRenderer tire_14;
    public ModelRenderer tire_15;
    public ModelRenderer tire_16;

    public ModelKyleRaynerCar(ResourceLocation lightTexture) {
        super(lightTexture);
        // The body box starts at -10, -4, -20 from its pivot at y 12, so it spans y 8 to 16. That
        // is 8 high against the jeep's 12, with the same 20 by 40 footprint.
        body = part(0, 0, 0F, 12F, 0F, -10F, -4F, -20F, 20, 8, 40);
        // At x ±11 a 2-wide wheel spans 10 to 12, touching the body's side. With radius 5 around y
        // 18 its top is at 13, 3 inside the body's bottom at 16, and the tire ring's top reaches
        // 12.
        wheel = wheel(64, -11F, 18F, -14F);
        tire = tire(0, 90, -11F, 18F, -14F);
        tire_2 = tire(1, 90, -11F, 18F, -14F);
        tire_3 = tire(2, 90, -11F, 18F, -14F);
        tire_4 = tire(3, 90, -11F, 18F, -14F);
        wheel_2 = wheel(64, 11F, 18F, -14F);
        tire_5 = tire(0, 90, 11F, 18F, -14F);
        tire_6 = tire(1, 90, 11F, 18F, -14F);
        tire_7 = tire(2, 90, 11F, 18F, -14F);
        tire_8 = tire(3, 90, 11F, 18F, -14F);
        wheel_3 = wheel(64, -11F, 18F, 14F);
        tire_9 = tire(0, 90, -11F, 18F, 14F);
        tire_10 = tire(1, 90, -11F, 18F, 14F);
        tire_11 = tire(2, 90, -11F, 18F, 14F);
        tire_12 = tire(3, 90, -11F, 18F, 14F);
        wheel_4 = wheel(64, 11F, 18F, 14F);
        tire_13 = tire(0, 90, 11F, 18F, 14F);
        tire_14 = tire(1, 90, 11F, 18F, 14F);
        tire_15 = tire(2, 90, 11F, 18F, 14F);
        tire_16 = tire(3, 90, 11F, 18F, 14F);
    }

    /**
     * Passing the body as the lights part draws it a second time with the light texture, which
     * stays bound afterwards.
     */
    public void renderModel(float scale) {
        renderParts(scale, body);
    }
}
