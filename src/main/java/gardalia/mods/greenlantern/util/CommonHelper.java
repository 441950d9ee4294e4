/*
 * Picks an armour model scale by equipment slot and tests the player's chest slot against the
 * three Green Lantern chestplates held in a static array. The array is filled once, when the class
 * initialises, from Lantern's chestplate getters. Both chest checks index it by 0 to 2.
 */
package gardalia.mods.greenlantern.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

import gardalia.mods.greenlantern.lanterns.Lantern;

public class CommonHelper {

    /**
     * Scale of the armor piece.
     */
    public static float getArmorModelScale(EntityEquipmentSlot slot, boolean isHeadaMask) {
        // The head slot gives 0 for a mask and 0.5 otherwise. Every other slot falls through to
        // 0.25.
        if (slot == EntityEquipmentSlot.HEAD) {
            if (isHeadaMask) {
                return 0F;
            } else if (!isHeadaMask) {
                return 0.5F;
            }
        }
        return 0.25F;
    }

    static Item[] chest = {Lantern.greenLanternHalJordan.getChestplate(), Lantern.greenLanternJohnStewart.getChestplate(), Lantern.greenLanternKyleRayner.getChestplate()};

    public static boolean hasGreenLanternChest(EntityPlayer player) {
        return hasGreenLanternChest(player, 0) || hasGreenLanternChest(player, 1) || hasGreenLanternChest(player, 2);
    }

    public static boolean hasGreenLanternChest(EntityPlayer player, int i) {
        // i must be 0, 1 or 2, or the array access throws. The empty-stack test comes first.
        return !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == chest[i];
    }

    public static boolean noGLChest(EntityPlayer player) {
        // True when the chest slot is empty or holds an item that is none of the three
        // chestplates.
        return player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() || (!player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() && (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() != chest[0] && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() != chest[1] && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() != chest[2]));
    }
}
