/*
 * A two-seat variant of EntityKyleRaynerCar that keeps the parent's size and passenger limit. It
 * positions riders after the parent has done so: index 0 at z -0.7 and index 1 at z 0.7, both 0.3
 * along x, rotated with the heading.
 */
package gardalia.mods.greenlantern.entities.vehicles;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityJohnStewartJeep extends EntityKyleRaynerCar
{
	public EntityJohnStewartJeep(World worldIn) {
		super(worldIn);
	}
	
	@Override
	public void func_184232_k(Entity passenger)
	{
		super.func_184232_k(passenger);
		
		if (this.func_184196_w(passenger))
        {
            int index = this.func_184188_bt().indexOf(passenger);
            Vec3d seatOffset = null;
            
            if(index == 0)  {
                seatOffset = new Vec3d(0.3D, 0.0D, -0.7F);
            } else if (index == 1) {             
                seatOffset = new Vec3d(0.3F, 0.0F, 0.7F);
            }

            Vec3d offset = seatOffset.func_178785_b(-this.field_70177_z * 0.017453292F - ((float)Math.PI / 2F));
            passenger.func_70107_b(this.field_70165_t + offset.field_72450_a, this.field_70163_u + offset.field_72448_b, this.field_70161_v + offset.field_72449_c);
            // Passengers turn by this tick's deltaRotation, then func_184190_l keeps their facing
            // within 105 degrees of the vehicle's.
            passenger.field_70177_z += this.deltaRotation;
            passenger.func_70034_d(passenger.func_70079_am() + this.deltaRotation);
            this.func_184190_l(passenger);
        }
	}
}
