/*
 * Draws the bullet construct as a 2 by 2 by 4 green box through the shared construct renderer.
 */
package gardalia.mods.greenlantern.client.render.projectile;

import net.minecraft.client.renderer.entity.RenderManager;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternBullet;

public class RenderLanternBullet extends RenderLanternConstruct<EntityLanternBullet> {

    public RenderLanternBullet(RenderManager manager) {
        super(manager, new ModelConstructBox(2, 2, 4));
    }
}
