/*
 * Draws the held sniper construct by rendering one shared ModelSniper inside the construct
 * renderer's green tint.
 */
package gardalia.mods.greenlantern.client.render.item;

import gardalia.mods.greenlantern.client.model.construct.item.ModelSniper;

public class ItemRendererSniper extends ItemRendererConstruct {

    private static final ModelSniper MODEL = new ModelSniper();

    @Override
    protected void renderModel(float scale) {
        MODEL.render(scale);
    }
}
