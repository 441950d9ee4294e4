// The host's plain mob: a living entity with nothing of its own.
package host;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class Mob extends EntityLivingBase {
	public Mob(World world) { super(world); }

	@Override
	public String func_70005_c_() { return "mob"; }
}
