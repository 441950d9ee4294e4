/*
 * Draws the fist construct as a 6 by 6 by 8 green box through the shared construct renderer.
 */
package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.entity.RenderManager;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternFist;

public class RenderLanternFist extends RenderLanternConstruct<EntityLanternFist> {

    public RenderLanternFist(RenderManager manager) {
        super(manager, new ModelConstructBox(6, 6, 8));
    }
}
