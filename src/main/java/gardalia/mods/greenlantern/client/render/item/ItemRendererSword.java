package gardalia.mods.greenlantern.client.render.item;

import gardalia.mods.greenlantern.client.render.projectile.ModelConstructBox;

/**
 * The sword has no model yet, so a box stands in for it.
 */
public class ItemRendererSword extends ItemRendererConstruct {

    private static final ModelConstructBox MODEL = new ModelConstructBox(1, 20, 2);

    @Override
    protected void renderModel(float scale) {
        MODEL.render(scale);
    }
}
