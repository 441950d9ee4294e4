/*
 * Draws the held blaster construct by rendering one shared ModelBlaster inside the construct
 * renderer's green tint.
 */
package gardalia.mods.greenlantern.client.render.item;

import gardalia.mods.greenlantern.client.model.construct.item.ModelBlaster;

public class ItemRendererBlaster extends ItemRendererConstruct {

    private static final ModelBlaster MODEL = new ModelBlaster();

    @Override
    protected void renderModel(float scale) {
        MODEL.render(scale);
    }
}
