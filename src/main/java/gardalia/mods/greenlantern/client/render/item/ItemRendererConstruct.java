/*
 * Gives held construct weapons one draw path, where a subclass supplies only renderModel.
 * renderItem pushes the matrix, binds the construct texture and tints green at 0.8 alpha. It
 * renders at a scale of 0.0625, so one model unit is a sixteenth of a block, then restores white
 * and pops.
 */
package gardalia.mods.greenlantern.client.render.item;

import lucraft.mods.lucraftcore.client.render.IItemRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import gardalia.mods.greenlantern.util.LCUReference;

/**
 * A held construct weapon, drawn with the construct texture in the ring's translucent green.
 */
public abstract class ItemRendererConstruct implements IItemRenderer {

    protected abstract void renderModel(float scale);

    @Override
    public void renderItem(ItemStack stack, EntityLivingBase entity, float partialTicks) {
        GlStateManager.func_179094_E();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(LCUReference.CONSTRUCT_TEX);
        GlStateManager.func_179131_c(0.0F, 1.0F, 0.0F, 0.8F);
        renderModel(0.0625F);
        // The matrix push does not save colour, so it is reset by hand.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }
}
