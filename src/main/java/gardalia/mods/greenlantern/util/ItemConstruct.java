/*
 * Abstract base item for lantern weapon constructs. Its constructor fixes the name, registry name,
 * stack size of 1 and maximum damage. On a server-side right-click with the main hand, it fires an
 * EntityLanternBullet when the player has the Green Lantern superpower and the subclass's show()
 * agrees. A per-item cooldown, kept in the player's lantern capability, can gate the shot. While a
 * player carries the stack it loses one point of damage per inventory tick, and the tooltip
 * reports the rest as energy.
 */
package gardalia.mods.greenlantern.util;

import java.util.List;

import javax.annotation.Nullable;

import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.client.sounds.LCUSoundEvents;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBullet;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

public abstract class ItemConstruct extends Item {

    /**
     * getName() is abstract and called here, before subclass fields are initialised, so
     * implementations must not depend on instance fields.
     */
    public ItemConstruct(int maxDamage) {
        this.func_77655_b(getName());
        this.setRegistryName(getName());
        // A null creative tab keeps the item out of every creative tab.
        this.func_77637_a(null);
        this.func_77625_d(1);
        this.func_77656_e(maxDamage);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

        ILanternData data = playerIn.getCapability(ILanternData.LANTERN_DATA, null);

        // Runs only on the server and only for players who have the Green Lantern superpower.
        if (!worldIn.field_72995_K && SuperpowerHandler.hasSuperpower(playerIn, LCUSuperpowers.greenLantern)) {
            if (show(playerIn, SuperpowerHandler.getSpecificSuperpowerPlayerHandler(playerIn, GreenLanternPlayerHandler.class))) {
                if (handIn == EnumHand.MAIN_HAND) {

                    // With a cooldown, a shot fires only once the stored cooldown has reached
                    // getMaxCooldown(), and the cooldown is then reset to 0. A gun without a
                    // cooldown fires on every use. When isGun() is false, nothing fires.
                    if (this.hasCooldown() && data.getCooldown() >= this.getMaxCooldown() && this.isGun()) {
                        EntityLanternBullet bullet = new EntityLanternBullet(worldIn, playerIn);
                        // Aims along the player's pitch and yaw at velocity 2.0 with no
                        // inaccuracy.
                        bullet.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);

                        worldIn.func_72838_d(bullet);
                        data.setCooldown(0, false);

                        // The sound is chosen by comparing this instance with the registered
                        // weapon items, and 30.0 is the range passed to playSoundToAll.
                        if (this == RegisterItems.LanternWeapons.lantern_sniper) {
                            LucraftCoreUtil.playSoundToAll(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 30.0, LCUSoundEvents.SNIPER_FIRE, SoundCategory.PLAYERS);
                        } else if (this == RegisterItems.LanternWeapons.lantern_blaster) {
                            System.out.println("blaster firing");
                            LucraftCoreUtil.playSoundToAll(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 30.0, LCUSoundEvents.BLASTER_FIRE, SoundCategory.PLAYERS);
                        }
                    } else if ((!this.hasCooldown() && this.isGun())) {
                        EntityLanternBullet bullet = new EntityLanternBullet(worldIn, playerIn);
                        bullet.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 2.0F, 0.0F);

                        worldIn.func_72838_d(bullet);

                        if (this == RegisterItems.LanternWeapons.lantern_minigun) {
                            LucraftCoreUtil.playSoundToAll(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 30.0, LCUSoundEvents.MINIGUN_FIRE, SoundCategory.PLAYERS);
                        }
                    }
                }
            }
        }

        // The superclass result is returned whether or not a shot was fired.
        return super.func_77659_a(worldIn, playerIn, handIn);

    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        // Removes the dropped stack from the player's inventory before returning true.
        player.field_71071_by.func_184437_d(item);
        return true;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);

        // Only stacks in a player's inventory are drained. Because the constructor sets the
        // maximum stack size to 1, each tick applies one point of damage.
        if (entityIn instanceof EntityPlayer) {
            if (stack.func_77976_d() > 0) {
                stack.func_77972_a(1, (EntityPlayer) entityIn);
            } else if (stack.func_77976_d() <= 0 || stack.func_77952_i() <= 0) {
                System.out.println("Deleting Minigun");
                ((EntityPlayer) entityIn).field_71071_by.func_184437_d(stack);
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Energy is the damage still left: maximum damage minus current damage.
        int energy = this.getMaxDamage(stack) - this.getDamage(stack);

        // The number turns red at or below max/100*10, computed in integers. A max of 1000 gives
        // 100, a max of 250 gives 20 (8%), and a max of 50 gives 0, so red shows only when empty.
        tooltip.add("Lantern Energy: " + (energy <= this.getMaxDamage(stack) / 100 * 10 ? TextFormatting.RED : "") + energy + TextFormatting.GRAY + "/" + this.getMaxDamage(stack));
    }

    public abstract String getName();

    public String getTranslatedName() {
        return LucraftCoreUtil.translateToLocal("item." + this.getName() + ".name");
    }

    public String getDesc() {
        return LucraftCoreUtil.translateToLocal("item." + this.getName() + ".desc");
    }

    public abstract boolean show(EntityPlayer player, GreenLanternPlayerHandler handler);

    public int getRequiredLevel() {
        // Default level requirement; subclasses may override it.
        return 5;
    }

    public ResourceLocation getIconTexture() {
        // For example, getName() "lantern_sniper" gives
        // spylantern:textures/items/constructs/lantern_sniper.png.
        return new ResourceLocation(LCUReference.MODID, "textures/items/constructs/" + this.getName() + ".png");
    }

    /**
     * Returning false here makes the item never fire from the right-click handler.
     */
    public boolean isGun() {
        return true;
    }

    /**
     * The default of 0 means a cooldown-gated gun fires whenever the stored cooldown is 0 or more.
     */
    public int getMaxCooldown() {
        return 0;
    }

    public abstract boolean hasCooldown();


}
