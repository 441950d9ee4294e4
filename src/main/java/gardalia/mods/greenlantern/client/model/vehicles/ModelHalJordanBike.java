package gardalia.mods.greenlantern.client.model.vehicles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder bike: one box a part. Each wheel's four tire boxes share the wheel's pivot, so they
 * spin with it when the renderer sets the same angles on all five.
 */
public class ModelHalJordanBike extends ModelBase {

    /** Tire boxes around a wheel of radius 5: top, bottom, front, back (x, y, z, w, h, d). */
    private static final int[][] TIRE_BOXES = {{-1, -6, -5, 2, 1, 10}, {-1, 5, -5, 2, 1, 10}, {-1, -5, -6, 2, 10, 1}, {-1, -5, 5, 2, 10, 1}};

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

    private final ResourceLocation lightTexture;
    private final List<ModelRenderer> parts = new ArrayList<>();

    public ModelHalJordanBike(ResourceLocation lightTexture) {
        this.lightTexture = lightTexture;
        field_78090_t = 128;
        field_78089_u = 128;
        body = part(0, 0, 0F, 12F, 0F, -3F, -4F, -12F, 6, 8, 24);
        frontwheel = part(0, 40, 0F, 18F, -12F, -1F, -5F, -5F, 2, 10, 10);
        frontwheeltire1 = tire(0, 0F, 18F, -12F);
        frontwheeltire2 = tire(1, 0F, 18F, -12F);
        frontwheeltire3 = tire(2, 0F, 18F, -12F);
        frontwheeltire4 = tire(3, 0F, 18F, -12F);
        backwheel = part(0, 40, 0F, 18F, 12F, -1F, -5F, -5F, 2, 10, 10);
        backwheeltire1 = tire(0, 0F, 18F, 12F);
        backwheeltire2 = tire(1, 0F, 18F, 12F);
        backwheeltire3 = tire(2, 0F, 18F, 12F);
        backwheeltire4 = tire(3, 0F, 18F, 12F);
    }

    /**
     * Draws every part with the bike texture, then the body again with the light texture, which
     * stays bound afterwards.
     */
    public void renderBike(float scale) {
        for (ModelRenderer part : parts) {
            part.func_78785_a(scale);
        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a(lightTexture);
        body.func_78785_a(scale);
    }

    private ModelRenderer tire(int side, float px, float py, float pz) {
        int[] b = TIRE_BOXES[side];
        return part(0, 64, px, py, pz, b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    private ModelRenderer part(int u, int v, float px, float py, float pz, float x, float y, float z, int w, int h, int d) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, w, h, d, 0.0F);
        part.func_78793_a(px, py, pz);
        parts.add(part);
        return part;
    }
}
