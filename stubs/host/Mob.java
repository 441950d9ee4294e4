// The host's plain mob: a living entity with nothing of its own.
package host;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A living entity named "mob", drawn as a biped with a fixed texture.
 */
public class Mob extends EntityLivingBase {
	public Mob(World world) { super(world); }

	@Override
	public String func_70005_c_() { return "mob"; }

	public static class RenderMob extends RenderLivingBase<Mob> {
		public RenderMob(RenderManager manager) { super(manager, new ModelBiped()); }

		@Override
		protected ResourceLocation func_110775_a(Mob e) { return new ResourceLocation("textures/entity/zombie/zombie.png"); }
	}
}
