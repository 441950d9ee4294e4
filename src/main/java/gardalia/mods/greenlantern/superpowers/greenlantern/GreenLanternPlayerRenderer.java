/*
 * Draws the Green Lantern look for a player. applyColor gives a pure green tint (0, 1, 0). When
 * the handler's aura flag is on, onRenderPlayer draws the player model a second time as a
 * translucent green layer, using a texture matched to the player's arm shape.
 */
package gardalia.mods.greenlantern.superpowers.greenlantern;

import lucraft.mods.lucraftcore.superpower.ISuperpowerPlayerRenderer;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;

public class GreenLanternPlayerRenderer implements ISuperpowerPlayerRenderer { 
	private ResourceLocation[] auraTexture = new ResourceLocation[]{new ResourceLocation("spylantern:textures/entity/aura_steve.png"), new ResourceLocation("spylantern:textures/entity/aura_alex.png")};
	
	@Override
	public void applyColor() {
		GlStateManager.func_179124_c(0F, 1F, 0F);
	}
	
	/**
	 * The handler must be a GreenLanternPlayerHandler, or the cast below throws
	 * ClassCastException; with the aura off, nothing is drawn.
	 */
	public void onRenderPlayer(RenderLivingBase<?> renderer, Minecraft mc, EntityPlayer player,
		Superpower superpower, SuperpowerPlayerHandler handler, float limbSwing, float limbSwingAmount,
		float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float mcScale) {
		
		/** Instanced Classes **/
		GreenLanternPlayerHandler data = (GreenLanternPlayerHandler) handler;
		/** Aura **/
		if(data.isAuraActive) {
		// A new ModelPlayer is built on every call while the aura is on, with the same arm shape
		// as the player so it lines up with the texture chosen below.
		float playerScale = 1f;
		ModelPlayer playerModel = new ModelPlayer(playerScale, LucraftCoreClientUtil.hasSmallArms(player));
		
		// Slim-armed players get the Alex aura texture, others the Steve one.
		renderer.func_110776_a(auraTexture[LucraftCoreClientUtil.hasSmallArms(player) ? 1 : 0]);
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		// Green with a fourth value of 0.25 for the aura layer.
		GlStateManager.func_179131_c(0F, 1.0F, 0F, 0.25F);
		// Passes the renderer's current model to the new one, which is then drawn with the
		// player's limb, head and scale values.
		playerModel.func_178686_a(renderer.func_177087_b());
	    playerModel.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, mcScale);
	    
	    GlStateManager.func_179084_k();
		// Resets the tint to white with the same call applyColor uses, so drawing done after the
		// aura is not left green.
		GlStateManager.func_179124_c(1F, 1F, 1F);
	  	GlStateManager.func_179121_F();
		}
	}
	
	private boolean hasArmorOn(EntityPlayer player){
		return (!player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() || !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() || !player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() || !player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b()) && (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemArmor || player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemArmor || player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemArmor || player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemArmor);
	}
}
