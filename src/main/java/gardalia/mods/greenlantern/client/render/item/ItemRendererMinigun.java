package gardalia.mods.greenlantern.client.render.item;

import gardalia.mods.greenlantern.client.render.projectile.ModelConstructBox;

/**
 * The minigun has no model yet, so a box stands in for it.
 */
public class ItemRendererMinigun extends ItemRendererConstruct {

    private static final ModelConstructBox MODEL = new ModelConstructBox(4, 5, 16);

    @Override
    protected void renderModel(float scale) {
        MODEL.render(scale);
    }
}
