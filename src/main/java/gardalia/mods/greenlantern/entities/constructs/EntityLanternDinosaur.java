/*
 * Defines a slower dinosaur construct, fired at speed 1. It deals 8 damage to the first non-player
 * entity it hits, pushes that entity along the construct's horizontal motion and then removes
 * itself. It needs level 15. It shows only when the handler's projectile flag is set and the
 * thrower is a player passing CommonHelper.hasGreenLanternChest with argument 2.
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

public class EntityLanternDinosaur extends EntityLanternProjectile {
    public EntityLanternDinosaur(World worldIn) {
        super(worldIn);
    }

    public EntityLanternDinosaur(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityLanternDinosaur(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.func_184538_a(thrower, thrower.field_70125_A, thrower.field_70177_z, 0.0F, 1F, 0.0F);

    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Non-entity results and player targets fall through, leaving the construct alive here.
        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntityPlayer)
                && result.field_72313_a == RayTraceResult.Type.ENTITY) {
            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8);
            result.field_72308_g.func_70024_g(this.field_70159_w, 0.0, this.field_70179_y);
            this.func_70106_y();
        }
    }

    @Override
    public String getTranslatedName() {
        return "spylantern.entity.dinosaur";
    }

    @Override
    public int getRequiredLevel() {
        return 15;
    }

    @Override
    public boolean show(GreenLanternPlayerHandler data) {
        // The instanceof check runs before the cast, so a non-player or null thrower returns false
        // instead of throwing.
        return data.isProjectile && this.func_85052_h() instanceof EntityPlayer
                && CommonHelper.hasGreenLanternChest((EntityPlayer) this.func_85052_h(), 2);
    }

}
