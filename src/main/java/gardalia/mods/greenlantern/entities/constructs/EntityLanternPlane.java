/*
 * Defines a fast plane construct, fired at speed 3, that explodes on contact. An entity hit deals
 * 8 damage, pushes a non-player target and explodes. A block hit explodes, and a miss removes the
 * plane quietly. The plane is removed in each handled case. It needs level 15 and shows with the
 * projectile flag for a player thrower passing hasGreenLanternChest with argument 0.
 */
package gardalia.mods.greenlantern.entities.constructs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.CommonHelper;
import gardalia.mods.greenlantern.util.EntityLanternProjectile;

public class EntityLanternPlane extends EntityLanternProjectile {
    public EntityLanternPlane(World worldIn) {
        super(worldIn);
    }

    public EntityLanternPlane(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityLanternPlane(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.func_184538_a(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, 3F, 0.0F);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntityPlayer)
                && result.field_72313_a == RayTraceResult.Type.ENTITY) {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8);
            result.field_72308_g.func_70024_g(this.field_70159_w, 0.0, this.field_70179_y);
            // Creates an explosion of strength 2 at the plane's own position, with the plane as
            // the source and the final flag set to true.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2F, true);
            this.func_70106_y();
        } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2F, true);
            this.func_70106_y();
        } else if (result.field_72313_a == RayTraceResult.Type.MISS) {
            this.func_70106_y();
        }

    }

    @Override
    public String getTranslatedName() {
        return "spylantern.entity.plane";
    }

    @Override
    public int getRequiredLevel() {
        return 15;
    }

    @Override
    public boolean show(GreenLanternPlayerHandler data) {
        return data.isProjectile && this.func_85052_h() instanceof EntityPlayer
                && CommonHelper.hasGreenLanternChest((EntityPlayer) this.func_85052_h(), 0);
    }
}
