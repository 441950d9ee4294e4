// Stand-in for Lucraft Core's superpower player renderer: the power's colour, and its drawing
// over the player.
package lucraft.mods.lucraftcore.superpower;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public interface ISuperpowerPlayerRenderer {
	void applyColor();

	default void onRenderPlayer(RenderLivingBase<?> renderer, Minecraft mc, EntityPlayer player, Superpower superpower, SuperpowerPlayerHandler handler, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}
}
