/*
 * Draws the dinosaur construct as a 10 by 14 by 20 green box through the shared construct
 * renderer.
 */
package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.entity.RenderManager;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternDinosaur;

public class RenderLanternDinosaur extends RenderLanternConstruct<EntityLanternDinosaur> {

    public RenderLanternDinosaur(RenderManager manager) {
        super(manager, new ModelConstructBox(10, 14, 20));
    }
}
