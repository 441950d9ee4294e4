package gardalia.mods.greenlantern.client.model.vehicles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder jeep: one box a part. tire to tire4 ring wheel, tire5 to tire8 wheel2, tire9 to
 * tire12 wheel3 and tire13 to tire16 wheel4; each ring shares its wheel's pivot.
 */
public class ModelJohnStewartJeep extends ModelBase {

    /** Tire boxes around a wheel of radius 5: top, bottom, front, back (x, y, z, w, h, d). */
    private static final int[][] TIRE_BOXES = {{-1, -6, -5, 2, 1, 10}, {-1, 5, -5, 2, 1, 10}, {-1, -5, -6, 2, 10, 1}, {-1, -5, 5, 2, 10, 1}};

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

    private final ResourceLocation lightTexture;
    private final List<ModelRenderer> parts = new ArrayList<>();

    public ModelJohnStewartJeep(ResourceLocation lightTexture) {
        this.lightTexture = lightTexture;
        field_78090_t = 128;
        field_78089_u = 128;
        body = part(0, 0, 0F, 10F, 0F, -10F, -6F, -20F, 20, 12, 40);
        wheel = part(0, 64, -11F, 18F, -14F, -1F, -5F, -5F, 2, 10, 10);
        tire = tire(0, -11F, 18F, -14F);
        tire2 = tire(1, -11F, 18F, -14F);
        tire3 = tire(2, -11F, 18F, -14F);
        tire4 = tire(3, -11F, 18F, -14F);
        wheel2 = part(0, 64, 11F, 18F, -14F, -1F, -5F, -5F, 2, 10, 10);
        tire5 = tire(0, 11F, 18F, -14F);
        tire6 = tire(1, 11F, 18F, -14F);
        tire7 = tire(2, 11F, 18F, -14F);
        tire8 = tire(3, 11F, 18F, -14F);
        wheel3 = part(0, 64, -11F, 18F, 14F, -1F, -5F, -5F, 2, 10, 10);
        tire9 = tire(0, -11F, 18F, 14F);
        tire10 = tire(1, -11F, 18F, 14F);
        tire11 = tire(2, -11F, 18F, 14F);
        tire12 = tire(3, -11F, 18F, 14F);
        wheel4 = part(0, 64, 11F, 18F, 14F, -1F, -5F, -5F, 2, 10, 10);
        tire13 = tire(0, 11F, 18F, 14F);
        tire14 = tire(1, 11F, 18F, 14F);
        tire15 = tire(2, 11F, 18F, 14F);
        tire16 = tire(3, 11F, 18F, 14F);
    }

    /**
     * Draws every part with the jeep texture, then the body again with the light texture, which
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
