/*
 * Draws the worn ring as a 1-unit green box on the right hand. Inside a pushed matrix it follows
 * the right arm of a biped model, steps along the arm to the fingers, binds the construct texture
 * and renders opaque green before restoring white. For a model that is not a biped, the box is
 * placed from the wearer's origin with no arm movement.
 */
package gardalia.mods.greenlantern.client.render.item;

import lucraft.mods.lucraftcore.extendedinventory.IItemExtendedInventoryRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import gardalia.mods.greenlantern.client.render.projectile.ModelConstructBox;
import gardalia.mods.greenlantern.util.LCUReference;

/**
 * Draws the ring as a small green box on the wearer's right hand.
 */
public class ItemRendererLanternRing implements IItemExtendedInventoryRenderer {

    /**
     * 180 / π, because part angles are in radians and GL rotations take degrees.
     */
    private static final float RAD_TO_DEG = 57.295776F;
    private static final ModelConstructBox MODEL = new ModelConstructBox(1, 1, 1);

    @Override
    public void render(EntityPlayer player, RenderLivingBase<?> renderer, ItemStack stack, float partialTicks) {
        GlStateManager.func_179094_E();
        // Follow the right arm's pivot and angles when the wearer has a biped model, then move
        // down the arm to the fingers.
        if (renderer.func_177087_b() instanceof ModelBiped) {
            ModelRenderer arm = ((ModelBiped) renderer.func_177087_b()).field_178723_h;
            // Pivots are in model pixels, and 0.0625 turns them into blocks, so 16 pixels become
            // 1.0.
            GlStateManager.func_179109_b(arm.field_78800_c * 0.0625F, arm.field_78797_d * 0.0625F, arm.field_78798_e * 0.0625F);
            // Z, then Y, then X matches the order in which model parts apply their own angles, so
            // the box swings with the arm.
            GlStateManager.func_179114_b(arm.field_78808_h * RAD_TO_DEG, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179114_b(arm.field_78796_g * RAD_TO_DEG, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179114_b(arm.field_78795_f * RAD_TO_DEG, 1.0F, 0.0F, 0.0F);
        }
        // Moves 10 pixels down the arm (0.625) and one pixel across.
        GlStateManager.func_179109_b(-0.0625F, 0.625F, 0.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(LCUReference.CONSTRUCT_TEX);
        // Full alpha, unlike the 0.8 used for held constructs.
        GlStateManager.func_179131_c(0.0F, 1.0F, 0.0F, 1.0F);
        MODEL.render(0.0625F);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }
}
