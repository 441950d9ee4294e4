package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Placeholder model for constructs that have no model of their own: a single box, centred on the
 * origin, cut from the top left corner of a 64 by 32 texture.
 */
public class ModelConstructBox extends ModelBase {

    public ModelRenderer box;

    public ModelConstructBox(int width, int height, int depth) {
        field_78090_t = 64;
        field_78089_u = 32;
        box = new ModelRenderer(this, 0, 0);
        box.func_78790_a(-width / 2.0F, -height / 2.0F, -depth / 2.0F, width, height, depth, 0.0F);
        box.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    public void render(float scale) {
        box.func_78785_a(scale);
    }
}
