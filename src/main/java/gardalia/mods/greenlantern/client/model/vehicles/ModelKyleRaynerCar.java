package gardalia.mods.greenlantern.client.model.vehicles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder car: one box a part. tire to tire_4 ring wheel, tire_5 to tire_8 wheel_2, tire_9 to
 * tire_12 wheel_3 and tire_13 to tire_16 wheel_4; each ring shares its wheel's pivot.
 */
public class ModelKyleRaynerCar extends ModelBase {

    /** Tire boxes around a wheel of radius 5: top, bottom, front, back (x, y, z, w, h, d). */
    private static final int[][] TIRE_BOXES = {{-1, -6, -5, 2, 1, 10}, {-1, 5, -5, 2, 1, 10}, {-1, -5, -6, 2, 10, 1}, {-1, -5, 5, 2, 10, 1}};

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

    private final ResourceLocation lightTexture;
    private final List<ModelRenderer> parts = new ArrayList<>();

    public ModelKyleRaynerCar(ResourceLocation lightTexture) {
        this.lightTexture = lightTexture;
        field_78090_t = 128;
        field_78089_u = 128;
        body = part(0, 0, 0F, 12F, 0F, -10F, -4F, -20F, 20, 8, 40);
        wheel = part(0, 64, -11F, 18F, -14F, -1F, -5F, -5F, 2, 10, 10);
        tire = tire(0, -11F, 18F, -14F);
        tire_2 = tire(1, -11F, 18F, -14F);
        tire_3 = tire(2, -11F, 18F, -14F);
        tire_4 = tire(3, -11F, 18F, -14F);
        wheel_2 = part(0, 64, 11F, 18F, -14F, -1F, -5F, -5F, 2, 10, 10);
        tire_5 = tire(0, 11F, 18F, -14F);
        tire_6 = tire(1, 11F, 18F, -14F);
        tire_7 = tire(2, 11F, 18F, -14F);
        tire_8 = tire(3, 11F, 18F, -14F);
        wheel_3 = part(0, 64, -11F, 18F, 14F, -1F, -5F, -5F, 2, 10, 10);
        tire_9 = tire(0, -11F, 18F, 14F);
        tire_10 = tire(1, -11F, 18F, 14F);
        tire_11 = tire(2, -11F, 18F, 14F);
        tire_12 = tire(3, -11F, 18F, 14F);
        wheel_4 = part(0, 64, 11F, 18F, 14F, -1F, -5F, -5F, 2, 10, 10);
        tire_13 = tire(0, 11F, 18F, 14F);
        tire_14 = tire(1, 11F, 18F, 14F);
        tire_15 = tire(2, 11F, 18F, 14F);
        tire_16 = tire(3, 11F, 18F, 14F);
    }

    /**
     * Draws every part with the car texture, then the body again with the light texture, which
     * stays bound afterwards.
     */
    public void renderModel(float scale) {
        for (ModelRenderer part : parts) {
            part.func_78785_a(scale);
        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a(lightTexture);
        body.func_78785_a(scale);
    }

    private ModelRenderer tire(int side, float px, float py, float pz) {
        int[] b = TIRE_BOXES[side];
        return part(0, 90, px, py, pz, b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    private ModelRenderer part(int u, int v, float px, float py, float pz, float x, float y, float z, int w, int h, int d) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, w, h, d, 0.0F);
        part.func_78793_a(px, py, pz);
        parts.add(part);
        return part;
    }
}
