package gardalia.mods.greenlantern.client.model.vehicles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Placeholder vehicle: one box a part. Each wheel's four tire boxes share the wheel's pivot, so
 * they spin and turn with it when the renderer sets the same angles on all five.
 */
public abstract class ModelVehicle extends ModelBase {

    /** Tire boxes around a wheel of radius 5: top, bottom, front, back (x, y, z, w, h, d). */
    private static final int[][] TIRE_BOXES = {{-1, -6, -5, 2, 1, 10}, {-1, 5, -5, 2, 1, 10}, {-1, -5, -6, 2, 10, 1}, {-1, -5, 5, 2, 10, 1}};

    private final ResourceLocation lightTexture;
    private final List<ModelRenderer> parts = new ArrayList<>();

    protected ModelVehicle(ResourceLocation lightTexture) {
        this.lightTexture = lightTexture;
        field_78090_t = 128;
        field_78089_u = 128;
    }

    /**
     * Draws every part with the vehicle texture, then the lights part again with the light
     * texture, which stays bound afterwards.
     */
    protected void renderParts(float scale, ModelRenderer lights) {
        for (ModelRenderer part : parts) {
            part.func_78785_a(scale);
        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a(lightTexture);
        lights.func_78785_a(scale);
    }

    protected ModelRenderer wheel(int v, float px, float py, float pz) {
        return part(0, v, px, py, pz, -1F, -5F, -5F, 2, 10, 10);
    }

    protected ModelRenderer tire(int side, int v, float px, float py, float pz) {
        int[] b = TIRE_BOXES[side];
        return part(0, v, px, py, pz, b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    protected ModelRenderer part(int u, int v, float px, float py, float pz, float x, float y, float z, int w, int h, int d) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, w, h, d, 0.0F);
        part.func_78793_a(px, py, pz);
        parts.add(part);
        return part;
    }
}
