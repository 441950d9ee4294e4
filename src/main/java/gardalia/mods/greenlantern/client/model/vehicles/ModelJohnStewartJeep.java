/*
 * Builds a plain jeep model from boxes registered with ModelVehicle in creation order: a body and
 * four wheels, each with four tire boxes on the wheel's pivot. Wheels are cut from texture row 64
 * and tires from row 90 of the 128 by 128 sheet.
 */
package gardalia.mods.greenlantern.client.model.vehicles;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder jeep: one box a part. tire to tire4 ring wheel, tire5 to tire8 wheel2, tire9 to
 * tire12 wheel3 and tire13 to tire16 wheel4; each ring shares its wheel's pivot.
 */
public class ModelJohnStewartJeep extends ModelVehicle {

    public ModelRenderer body;
    public ModelRenderer wheel;
    public ModelRenderer wheel2;
    public ModelRenderer wheel3;
    public ModelRenderer wheel4;
    public ModelRenderer tire;
    public ModelRenderer tire2;
    public ModelRenderer tire3;
    public ModelRenderer tire4;
    public ModelRenderer tire5;
    public ModelRenderer tire6;
    public ModelRenderer tire7;
    public ModelRenderer tire8;
    public ModelRenderer tire9;
    public ModelRenderer tire10;
    public ModelRenderer tire11;
    public ModelRenderer tire12;
    public ModelRenderer tire13;
    public ModelRenderer tire14;
    public ModelRenderer tire15;
    public ModelRenderer tire16;

    public ModelJohnStewartJeep(ResourceLocation lightTexture) {
        super(lightTexture);
        // The body box starts at -10, -6, -20 from its pivot at y 10, so it spans x -10 to 10, y 4
        // to 16 and z -20 to 20.
        body = part(0, 0, 0F, 10F, 0F, -10F, -6F, -20F, 20, 12, 40);
        // Wheels sit at x ±11 and z ±14. A wheel is 2 wide, so at x 11 it spans 10 to 12 and
        // touches the body's side. With radius 5 around y 18, its top at 13 reaches into the body.
        wheel = wheel(64, -11F, 18F, -14F);
        tire = tire(0, 90, -11F, 18F, -14F);
        tire2 = tire(1, 90, -11F, 18F, -14F);
        tire3 = tire(2, 90, -11F, 18F, -14F);
        tire4 = tire(3, 90, -11F, 18F, -14F);
        wheel2 = wheel(64, 11F, 18F, -14F);
        tire5 = tire(0, 90, 11F, 18F, -14F);
        tire6 = tire(1, 90, 11F, 18F, -14F);
        tire7 = tire(2, 90, 11F, 18F, -14F);
        tire8 = tire(3, 90, 11F, 18F, -14F);
        wheel3 = wheel(64, -11F, 18F, 14F);
        tire9 = tire(0, 90, -11F, 18F, 14F);
        tire10 = tire(1, 90, -11F, 18F, 14F);
        tire11 = tire(2, 90, -11F, 18F, 14F);
        tire12 = tire(3, 90, -11F, 18F, 14F);
        wheel4 = wheel(64, 11F, 18F, 14F);
        tire13 = tire(0, 90, 11F, 18F, 14F);
        tire14 = tire(1, 90, 11F, 18F, 14F);
        tire15 = tire(2, 90, 11F, 18F, 14F);
        tire16 = tire(3, 90, 11F, 18F, 14F);
    }

    /**
     * Passing the body as the lights part draws it a second time with the light texture, which
     * stays bound afterwards.
     */
    public void renderModel(float scale) {
        renderParts(scale, body);
    }
}
