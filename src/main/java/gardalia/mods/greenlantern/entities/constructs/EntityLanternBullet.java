/*
 * Defines a gravity-free bullet whose hit effect depends on the construct weapon its player
 * thrower holds in the main hand. Minigun bullets push the target, sniper bullets add 7 damage,
 * and blaster bullets add 3 damage with slowness and a chance of knockout. Each of these is
 * followed by a further 5 damage. The bullet is removed on any non-player entity hit or block hit,
 * or once it has lived over 200 ticks.
 */
package gardalia.mods.greenlantern.entities.constructs;

import java.util.Random;

import lucraft.mods.lucraftcore.potions.PotionKnockOut;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.items.constructs.ItemLanternBlaster;
import gardalia.mods.greenlantern.items.constructs.ItemLanternMinigun;
import gardalia.mods.greenlantern.items.constructs.ItemLanternSniper;

public class EntityLanternBullet extends EntityThrowable implements IProjectile {
    public EntityLanternBullet(final World worldIn) {
        super(worldIn);
    }

    public EntityLanternBullet(final World world, final double x, final double y, final double z) {
        super(world, x, y, z);
    }

    public EntityLanternBullet(final World world, final EntityLivingBase thrower) {
        super(world, thrower);
    }

    /**
     * A player hit returns before func_70106_y, so a player never stops the bullet here. A BLOCK
     * result removes it.
     */
    protected void func_70184_a(final RayTraceResult result) {
        if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
            if (result.field_72308_g instanceof EntityPlayer) {
                return;
            }

            // Damage and effects need a player thrower with a non-empty main hand. Otherwise the
            // bullet is removed without touching the target.
            if ((this.func_85052_h() instanceof EntityPlayer) && !this.func_85052_h().func_184614_ca().func_190926_b()) {
                if (this.func_85052_h().func_184614_ca().func_77973_b() instanceof ItemLanternMinigun) {
                    // The push equals the bullet's horizontal motion, with no vertical part.
                    result.field_72308_g.func_70024_g(this.field_70159_w, 0.0, this.field_70179_y);
                } else if (this.func_85052_h().func_184614_ca().func_77973_b() instanceof ItemLanternSniper) {
                    result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 7.0F);
                } else if (this.func_85052_h().func_184614_ca().func_77973_b() instanceof ItemLanternBlaster) {
                    result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 3.0F);

                    // Only living targets take potion effects: slowness at amplifier 4 for 100
                    // ticks, then a 1-in-4 roll (nextInt(4) == 0) for a knockout effect lasting
                    // 3600 ticks.
                    if (result.field_72308_g instanceof EntityLivingBase) {
                        ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 4));
                        if (new Random().nextInt(4) == 0) {
                            ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(PotionKnockOut.POTION, 3600, 0));
                        }
                    }
                }
                // Runs for any held item, including one that is none of the three weapons. A
                // sniper hit, for example, makes two damage calls: 7 then 5.
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 5.0F);
            }
            this.func_70106_y();
        } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
            this.func_70106_y();
        }
    }

    /**
     * Zero gravity keeps the bullet on a straight line.
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        // Past 200 ticks lived, which is ten seconds at 20 ticks per second, the bullet removes
        // itself even without a hit.
        if (this.field_70173_aa > 200) {
            this.func_70106_y();
        }
    }
}
