/*
 * A one-seat variant of EntityKyleRaynerCar. It passes a smaller size to func_70105_a and accepts
 * a passenger only while none rides. It places that passenger 0.65 along x and 0.4 up in the
 * vehicle's frame, turning with it each tick.
 */
package gardalia.mods.greenlantern.entities.vehicles;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityHalJordanBike extends EntityKyleRaynerCar
{

	public EntityHalJordanBike(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.5F, 1f);
	}

	/**
	 * Returns true only while the passenger list is empty.
	 */
	protected boolean func_184219_q(Entity passenger) { return this.func_184188_bt().size() < 1; }
	
	@Override
	public void func_184232_k(Entity passenger)
	{
		if (this.func_184196_w(passenger))
        {
            int index = this.func_184188_bt().indexOf(passenger);
            Vec3d seatOffset = null;
            
            if(index == 0)  {
                seatOffset = new Vec3d(0.65F, 0.4F, 0.0D);
            }

            // Degrees times 0.017453292 gives radians, and the quarter-turn shift matches the
            // parent's seat rotation.
            Vec3d offset = seatOffset.func_178785_b(-this.field_70177_z * 0.017453292F - ((float)Math.PI / 2F));
            passenger.func_70107_b(this.field_70165_t + offset.field_72450_a, this.field_70163_u + offset.field_72448_b, this.field_70161_v + offset.field_72449_c);
            passenger.field_70177_z += this.deltaRotation;
            passenger.func_70034_d(passenger.func_70079_am() + this.deltaRotation);
            this.func_184190_l(passenger);
        }
	}
}
