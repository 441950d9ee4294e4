/*
 * Defines a beam construct fired along a living entity's facing at speed 2 with no spread. It
 * deals 7 damage to the first non-player entity it hits and then disappears. The remaining
 * overrides report its translation key and required level 3, and pass through the handler's
 * default-projectile flag unchanged.
 */
package gardalia.mods.greenlantern.entities.constructs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.EntityLanternProjectile;

public class EntityLanternBeam extends EntityLanternProjectile {
    public EntityLanternBeam(World worldIn) {
        super(worldIn);
    }

    public EntityLanternBeam(World world, EntityLivingBase entity) {
        super(world, entity);
        // Aims along the shooter's pitch and yaw with no pitch offset, velocity 2 and zero
        // inaccuracy.
        this.func_184538_a(entity, entity.field_70125_A, entity.field_70177_z, 0.0F, 2F, 0.0F);
    }

    public EntityLanternBeam(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Only entity hits on non-players do anything. Block hits and player hits leave the beam
        // alive in this method.
        if (result.field_72308_g != null) {
            if (!(result.field_72308_g instanceof EntityPlayer) && result.field_72313_a == RayTraceResult.Type.ENTITY) {
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 7);
                this.func_70106_y();
            }
        }
    }

    @Override
    public String getTranslatedName() {
        return "spylantern.entity.beam";
    }

    @Override
    public int getRequiredLevel() {
        return 3;
    }

    @Override
    public boolean show(GreenLanternPlayerHandler data) {
        return data.isDefaultProjectile;
    }
}
