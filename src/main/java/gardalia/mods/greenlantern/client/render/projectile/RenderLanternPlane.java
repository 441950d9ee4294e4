/*
 * Draws the plane construct as a 16 by 3 by 12 green box through the shared construct renderer.
 */
package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.entity.RenderManager;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternPlane;

public class RenderLanternPlane extends RenderLanternConstruct<EntityLanternPlane> {

    public RenderLanternPlane(RenderManager manager) {
        super(manager, new ModelConstructBox(16, 3, 12));
    }
}
