/*
 * Defines a fist construct fired at speed 2. It deals a light 2 damage to the first non-player
 * entity it hits, knocks that entity along the fist's horizontal motion and removes itself. It
 * needs level 7 and shows whenever the handler's default-projectile flag is set.
 */
package gardalia.mods.greenlantern.entities.constructs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.EntityLanternProjectile;

public class EntityLanternFist extends EntityLanternProjectile {
    public EntityLanternFist(World worldIn) {
        super(worldIn);
    }

    public EntityLanternFist(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.func_184538_a(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, 2F, 0.0F);
    }

    public EntityLanternFist(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Block hits are ignored by this handler.
        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntityPlayer)
                && result.field_72313_a == RayTraceResult.Type.ENTITY) {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2);
            // The added velocity equals the fist's x and z motion, so a faster fist pushes harder;
            // the y axis gets nothing.
            result.field_72308_g.func_70024_g(this.field_70159_w, 0.0, this.field_70179_y);
            this.func_70106_y();
        }
    }

    @Override
    public String getTranslatedName() {
        return "spylantern.entity.fist";
    }

    @Override
    public int getRequiredLevel() {
        return 7;
    }

    @Override
    public boolean show(GreenLanternPlayerHandler data) {
        return data.isDefaultProjectile;
    }
}
