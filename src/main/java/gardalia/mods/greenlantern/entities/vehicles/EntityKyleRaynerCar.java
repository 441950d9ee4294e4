/*
 * A drivable vehicle entity with an owner, a decaying damage counter and a passenger list whose
 * first entry drives it. Each tick, func_70030_z lowers damage by one and, when there is a first
 * passenger, runs updateMotion (friction and gravity) then controlCar (steering and thrust from
 * the four input flags) before moving; with no passenger it clears the inputs. The same tick
 * pushes aside, boards or collides with nearby entities, and on the server every 200 ticks it
 * checks for a duplicate owner id. Owner id and damage live in the entity data manager, while
 * rotation, wheel rotation and the input flags go through NBT.
 */
package gardalia.mods.greenlantern.entities.vehicles;

import com.google.common.base.Optional;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityKyleRaynerCar extends Entity implements IEntityOwnable
{
    /**
     * Owner id held as an Optional in the data manager, where absent means no owner.
     */
    private static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.<Optional<UUID>>func_187226_a(EntityTameable.class, DataSerializers.field_187203_m);
    private static final DataParameter<Float> DAMAGE = EntityDataManager.<Float>func_187226_a(EntityMinecart.class, DataSerializers.field_187193_c);

    /**
     * Input flags are set together by updateInputs and read by controlCar.
     */
    public boolean leftInputDown;
    public boolean rightInputDown;
    public boolean forwardInputDown;
    public boolean backInputDown;
    /**
     * Per-tick heading change in degrees: controlCar adds to it, updateMotion multiplies it by 0.9
     * each tick, and seated passengers are turned by it.
     */
    public float deltaRotation;
    /**
     * Friction factor, reset to 0.9 by updateMotion every tick before use.
     */
    public float momentum;
    /**
     * Steering angle in degrees, kept within -20 to 20 by controlCar.
     */
    public float rotation;
    /**
     * Last speed computed by controlCar: 0.09 forward, -0.01 back, 0.08 with both held, 0 with
     * neither.
     */
    public float wheelRotation;
    
	public EntityKyleRaynerCar(World worldIn) {
		super(worldIn);
		this.func_70105_a(3f, 1.3f);
		this.field_70138_W = 1.5f;
	}

    @Nullable
    public UUID func_184753_b()
    {
        return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orNull();
    }

    public void setOwnerId(@Nullable UUID ownerId)
    {
        this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(ownerId));
    }

    /**
     * Returns null when no owner id is set or when the lookup through field_70170_p.func_152378_a
     * throws IllegalArgumentException.
     */
    public EntityLivingBase getOwner()
    {
        try
        {
            UUID uuid = this.func_184753_b();
            return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }

	@Override
	protected void func_70088_a() {
		// Both data entries are registered here so the getters and setters can use them; a new
		// vehicle starts ownerless with zero damage.
		this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
        this.field_70180_af.func_187214_a(DAMAGE, 0.0F);
	}

    public AxisAlignedBB func_70046_E()
    {
        return this.func_174813_aQ();
    }

    public boolean func_70104_M() { return true; }
	
    public boolean func_70067_L() { return !this.field_70128_L; }

    /**
     * Compares bounding boxes before delegating: for a boat, its field_72338_b must be below this
     * box's field_72337_e; for anything else, at or below this box's field_72338_b. Otherwise the
     * collision is ignored.
     */
    public void func_70108_f(Entity entityIn)
    {
        if (entityIn instanceof EntityBoat)
        {
            if (entityIn.func_174813_aQ().field_72338_b < this.func_174813_aQ().field_72337_e)
            {
                super.func_70108_f(entityIn);
            }
        }
        else if (entityIn.func_174813_aQ().field_72338_b <= this.func_174813_aQ().field_72338_b)
        {
            super.func_70108_f(entityIn);
        }
    }

    /**
     * On the server, each hit adds ten times its amount to damage, and the vehicle is killed once
     * damage exceeds 40 or the attacker is a player with field_75098_d set. A hit of 4.5 gives 45
     * and kills at once; a hit of 3 gives 30, which then decays.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            if (this.func_180431_b(source))
            {
                return false;
            } else
            {
                this.func_70018_K();              
                this.setDamage(this.getDamage() + amount * 10.0F);
                boolean creativeAttacker = source.func_76364_f() instanceof EntityPlayer && ((EntityPlayer)source.func_76364_f()).field_71075_bZ.field_75098_d;

                if (creativeAttacker || this.getDamage() > 40.0F)
                {
                    this.func_184226_ay();

                    if (creativeAttacker && !this.func_145818_k_())
                    {
                        this.func_70106_y();
                    } else
                    {
                        this.func_70106_y();
                    }
                }

                return true;
            }
        } else
        {
            // On the client, or once the flag field_70128_L is set, the hit is reported as handled
            // without changing damage.
            return true;
        }
    }

    public float getDamage()
    {
        return this.field_70180_af.func_187225_a(DAMAGE);
    }

	public void setDamage(float damage) { this.field_70180_af.func_187227_b(DAMAGE, damage); }

    /**
     * On the server, calls player.func_184220_m(this) unless player.func_70093_af() is true, in
     * which case every current passenger gets func_184210_p(). Returns true on both sides.
     */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand)
    {
        if (!this.field_70170_p.field_72995_K)
        {
			if(!player.func_70093_af())
				player.func_184220_m(this);
			else {
				// Loops over an array copy so changes to the passenger list during the loop cannot
				// disturb the iteration.
				for(Object rider : this.func_184188_bt().toArray())
				{
					((Entity)rider).func_184210_p();
				}
			}
        }
        return true;
    }

    @Override
    public void func_70030_z() {
    	super.func_70030_z();    	    	
    	
        // Decays by one per tick while above zero, so 30 damage clears in 30 ticks.
        if(this.getDamage() > 0.0F) {
            this.setDamage(this.getDamage() - 1f);
        }

        // Damping comes before thrust, so this tick's thrust is not reduced until the next tick;
        // the move then uses the resulting velocity.
        if(this.func_184179_bs() != null)
        {
            this.updateMotion();
            this.controlCar();
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
        else {
        	// Clearing the flags means a later passenger does not start with inputs left over.
        	updateInputs(false, false, false, false);
        }
      
    	// Every 200 ticks, the server removes this car if another car has the same owner id. An
    	// ownerless car matches none.
    	if(!field_70170_p.field_72995_K && this.field_70173_aa % 200 == 0) {
    		for (Entity entity : this.field_70170_p.field_72996_f)
            {
              	if(entity instanceof EntityKyleRaynerCar) {
        			if((entity != this) && this.func_184753_b() != null && this.func_184753_b().equals(((EntityKyleRaynerCar) entity).func_184753_b())) {
        				this.func_70106_y();
        			}
        		}
            }
    	}

    	// Gathers entities in this box grown by 0.2 on x and z and -0.01 on y, filtered by
    	// EntitySelectors.func_188442_a(this).
    	List<Entity> list = this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_72321_a(0.20000000298023224D, -0.01F, 0.20000000298023224D), EntitySelectors.func_188442_a(this));

        if (!list.isEmpty())
        {
        	// Mobs may board only on the server and only while the first passenger is a player.
        	boolean mobsMayBoard = !this.field_70170_p.field_72995_K && this.func_184179_bs() instanceof EntityPlayer;

        	for (int j = 0; j < list.size(); ++j)
            {
                Entity entity = list.get(j);

                // The owner and entities already in the passenger list are left alone.
                if (entity != this.getOwner() && !this.func_184188_bt().contains(entity)) {
                	// if car is in motion and crashes into another object
                	if(this.isMoving()) {
                		// While moving, the entity is pushed by ten times the horizontal velocity
                		// plus 0.1 up: an x velocity of 0.3 gives 3.0.
                		entity.func_70024_g(this.field_70159_w*10, 0.1D, this.field_70179_y*10);
                	}
                	else if (!entity.func_184196_w(this)) {
                		// Boards a living entity that is neither a player nor an EntityWaterMob,
                		// is narrower than the vehicle, has func_184218_aH() false, and finds
                		// fewer than four passengers aboard. Any other entity is collided with.
                		if (mobsMayBoard && this.func_184188_bt().size() < 4 && !entity.func_184218_aH() && entity.field_70130_N < this.field_70130_N && entity instanceof EntityLivingBase && !(entity instanceof EntityWaterMob) && !(entity instanceof EntityPlayer)) {
                			entity.func_184220_m(this);
                        }
                		else
                		{
                			this.func_70108_f(entity);
                		}
                	}
                }
            }
        }
    }
    
    @Override
    public void func_184232_k(Entity passenger)
    {
        // Offsets are in the vehicle's frame: index 0 at z -0.7 and index 1 at z 0.7, both 0.3
        // along x. The offset is rotated by the heading in radians minus a quarter turn, then
        // added to the vehicle's position.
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
            passenger.field_70177_z += this.deltaRotation;
            passenger.func_70034_d(passenger.func_70079_am() + this.deltaRotation);
            this.func_184190_l(passenger);
        }
    }
    
    /**
     * Clamps the difference between the entity's and the vehicle's field_70177_z to 105 degrees
     * either way. The excess is subtracted from both field_70126_B and field_70177_z, for example
     * heading 0 and entity at 150 gives a clamp to 105, so 45 is removed.
     */
    protected void applyYawToEntity(Entity entity)
    {
        entity.func_181013_g(this.field_70177_z);
        float yawDifference = MathHelper.func_76142_g(entity.field_70177_z - this.field_70177_z);
        float clampedDifference = MathHelper.func_76131_a(yawDifference, -105.0F, 105.0F);
        entity.field_70126_B += clampedDifference - yawDifference;
        entity.field_70177_z += clampedDifference - yawDifference;
        entity.func_70034_d(entity.field_70177_z);
    }

    /**
     * Accepts passengers while fewer than two ride; the one-seat subclass lowers this.
     */
    protected boolean func_184219_q(Entity passenger) { return this.func_184188_bt().size() < 2; }

    @Nullable
    public Entity func_184179_bs() {
        List<Entity> list = this.func_184188_bt();
        return list.isEmpty() ? null : list.get(0);
    }

    public void func_184190_l(Entity entityToUpdate)
    {
        this.applyYawToEntity(entityToUpdate);
    }

    /**
     * Reads OwnerUUID when it is a string tag (type 8), otherwise converts the Owner name through
     * PreYggdrasilConverter. An empty id leaves the vehicle ownerless, and a string
     * UUID.fromString rejects is swallowed by the catch.
     */
    @SuppressWarnings("deprecation")
	@Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        String ownerId;

        if (compound.func_150297_b("OwnerUUID", 8))
        {
            ownerId = compound.func_74779_i("OwnerUUID");
        } else
        {
            String ownerName = compound.func_74779_i("Owner");
            ownerId = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), ownerName);
        }

        if (!ownerId.isEmpty())
        {
            try
            {
                this.setOwnerId(UUID.fromString(ownerId));
            }
            catch (Throwable e) { }
        }
        
		rotation = compound.func_74760_g("Rotation");
		wheelRotation = compound.func_74760_g("WheelRotation");
		leftInputDown = compound.func_74767_n("LeftInput");
		rightInputDown = compound.func_74767_n("RightInput");
		forwardInputDown = compound.func_74767_n("ForwardInput");
		backInputDown = compound.func_74767_n("BackInput");

    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        // An ownerless vehicle writes an empty OwnerUUID, which the reader skips.
        if (this.func_184753_b() == null)
        {
            compound.func_74778_a("OwnerUUID", "");
        } else
        {
            compound.func_74778_a("OwnerUUID", this.func_184753_b().toString());
        }
        
		compound.func_74776_a("Rotation", this.rotation);
		compound.func_74776_a("WheelRotation", this.wheelRotation);
		compound.func_74757_a("LeftInput", this.leftInputDown);
		compound.func_74757_a("RightInput", this.rightInputDown);
		compound.func_74757_a("ForwardInput", this.forwardInputDown);
		compound.func_74757_a("BackInput", this.backInputDown);
    }
    
    public void updateInputs(boolean left, boolean right, boolean forward, boolean back)
	{
		this.leftInputDown = left;
		this.rightInputDown = right;
		this.forwardInputDown = forward;
		this.backInputDown = back;
	}
	
	private void controlCar()
	{
		if(this.func_184207_aI())
		{	
			float speed = 0;
            float rotationInc = 1f;
            float maxRotation = 20.0F;
            
			// While a side input is held, rotation moves one degree per tick toward 20 or -20, and
			// holding both cancels out. With neither held, it steps one degree back toward zero.
			if(this.leftInputDown || this.rightInputDown) {										
				if(this.rightInputDown) {
					this.rotation = MathHelper.func_76131_a(this.rotation + rotationInc, -maxRotation, maxRotation);
				}
				
				if(this.leftInputDown) {
					this.rotation = MathHelper.func_76131_a(this.rotation - rotationInc, -maxRotation, maxRotation);
				}
			}
		
			else
			{
				if(this.rotation != 0) {
					if(this.rotation > 0)
						this.rotation = MathHelper.func_76131_a(this.rotation - rotationInc, -maxRotation, maxRotation);
					
					if(this.rotation < 0)
						this.rotation = MathHelper.func_76131_a(this.rotation + rotationInc, -maxRotation, maxRotation);
				}
			}
			
			// Forward adds a tenth of the steering angle to the turn and 0.09 to speed, while back
			// subtracts a thirtieth and 0.01, so reversing steers the other way and more gently.
			// With rotation 20 and forward held, the turn grows by 2 per tick and levels off where
			// 0.9d + 2 = d, that is 20 degrees per tick.
			if(this.forwardInputDown) {
				this.deltaRotation += this.rotation / 10.0F;
				speed += 0.09f;
			}
			
			if(this.backInputDown) {
				this.deltaRotation -= this.rotation / 30.0F;
				speed -= 0.01f;
			}

			this.field_70177_z += this.deltaRotation;
			this.wheelRotation = speed;
			// Thrust goes along minus sine on x and cosine on z of the heading in radians, so at
			// heading 0 it all goes to field_70179_y.
			this.field_70159_w += MathHelper.func_76126_a(-this.field_70177_z * 0.017453292F) * speed;
			this.field_70179_y += MathHelper.func_76134_b(this.field_70177_z * 0.017453292F) * speed;
		}
	}
	
	/**
	 * Either horizontal axis must exceed 0.1, so driving straight along one axis counts as
	 * moving.
	 */
	public boolean isMoving() { return Math.abs(this.field_70159_w) > 0.1D || Math.abs(this.field_70179_y) > 0.1D; }
	
	/**
	 * Multiplies horizontal velocity and deltaRotation by 0.9 and adds -0.04 vertically unless
	 * func_189652_ae() is true. With forward held, speed settles where 0.9v + 0.09 = v, that is
	 * 0.9 per tick.
	 */
	private void updateMotion() {
		double gravity = this.func_189652_ae() ? 0.0D : -0.03999999910593033D;
        double buoyancy = 0.0D;
        this.momentum = 0.9F;
        this.field_70159_w *= this.momentum;
        this.field_70179_y *= this.momentum;
        this.deltaRotation *= this.momentum;
        this.field_70181_x += gravity;

        if (buoyancy > 0.0D) {
        	this.field_70181_x += buoyancy * 0.06153846016296973D;
            this.field_70181_x *= 0.75D;
        }
	}

    @Override
    public boolean func_184191_r(Entity entityIn)
    {
        // Returns true for the owner itself and otherwise defers to the owner's func_184191_r;
        // without an owner the parent decides.
        if (this.getOwner() != null)
        {
            EntityLivingBase owner = this.getOwner();

            if (entityIn == owner) {
                return true;
            }
            else if (owner != null)
                    return owner.func_184191_r(entityIn);
        }
        return super.func_184191_r(entityIn);
    }

	public Entity func_70902_q() {
		return getOwner();
	}
}
