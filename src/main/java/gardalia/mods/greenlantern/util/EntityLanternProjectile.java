/*
 * Abstract base for thrown lantern projectiles. It switches off gravity and removes the entity
 * once its tick counter passes 200. Subclasses supply the display name, the required level and
 * whether the projectile is shown for a given player handler.
 */
package gardalia.mods.greenlantern.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

public abstract class EntityLanternProjectile extends EntityThrowable {

    public EntityLanternProjectile(World worldIn) {
        super(worldIn);
        this.field_70145_X = false;
    }

    public EntityLanternProjectile(World world, EntityLivingBase entity) {
        super(world, entity);
        this.field_70145_X = false;
    }

    public EntityLanternProjectile(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70145_X = false;
    }

    @Override
    protected float func_70185_h() {
        // Zero gravity keeps the projectile on a straight path.
        return 0.0F;
    }


    @Override
    public void func_70030_z() {
        super.func_70030_z();

        // The check runs after the superclass update, so the entity still completes the tick on
        // which its counter first exceeds 200.
        if (this.field_70173_aa > 200) {
            this.func_70106_y();
        }
    }

    public abstract String getTranslatedName();

    public String getDesc() {
        // Appends ".desc" to whatever getTranslatedName returns.
        return getTranslatedName() + ".desc";
    }

    public abstract int getRequiredLevel();

    public abstract boolean show(GreenLanternPlayerHandler handler);

}
