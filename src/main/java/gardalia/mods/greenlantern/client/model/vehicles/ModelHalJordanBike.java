/*
 * Builds a plain bike model from boxes registered with ModelVehicle in creation order. A 6 by 8 by
 * 24 body is pivoted at y 12, so it spans z -12 to 12. There is a wheel at each end of it, at z
 * -12 and 12, pivoted at y 18, and each wheel's four tire boxes share that pivot.
 */
package gardalia.mods.greenlantern.client.model.vehicles;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder bike: a body, and a front and a back wheel, each ringed by four tire boxes.
 */
public class ModelHalJordanBike extends ModelVehicle {

    public ModelRenderer body;
    public ModelRenderer frontwheel;
    public ModelRenderer frontwheeltire1;
    public ModelRenderer frontwheeltire2;
    public ModelRenderer frontwheeltire3;
    public ModelRenderer frontwheeltire4;
    public ModelRenderer backwheel;
    public ModelRenderer backwheeltire1;
    public ModelRenderer backwheeltire2;
    public ModelRenderer backwheeltire3;
    public ModelRenderer backwheeltire4;

    public ModelHalJordanBike(ResourceLocation lightTexture) {
        super(lightTexture);
        body = part(0, 0, 0F, 12F, 0F, -3F, -4F, -12F, 6, 8, 24);
        frontwheel = wheel(40, 0F, 18F, -12F);
        frontwheeltire1 = tire(0, 64, 0F, 18F, -12F);
        frontwheeltire2 = tire(1, 64, 0F, 18F, -12F);
        frontwheeltire3 = tire(2, 64, 0F, 18F, -12F);
        frontwheeltire4 = tire(3, 64, 0F, 18F, -12F);
        backwheel = wheel(40, 0F, 18F, 12F);
        backwheeltire1 = tire(0, 64, 0F, 18F, 12F);
        backwheeltire2 = tire(1, 64, 0F, 18F, 12F);
        backwheeltire3 = tire(2, 64, 0F, 18F, 12F);
        backwheeltire4 = tire(3, 64, 0F, 18F, 12F);
    }

    /**
     * The body is passed as the lights part, so it is drawn once with the vehicle texture and
     * again with the light texture, which stays bound.
     */
    public void renderBike(float scale) {
        renderParts(scale, body);
    }
}
