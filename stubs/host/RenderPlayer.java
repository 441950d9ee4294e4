// The renderer stand-in's player renderer: posed through Lucraft Core's SetRotationAngels, then
// the superpower's player renderer and the renderers of worn and held items.
package host;

import lucraft.mods.lucraftcore.client.render.ItemRendererRegistry;
import lucraft.mods.lucraftcore.events.RenderModelEvent;
import lucraft.mods.lucraftcore.extendedinventory.ExtendedInventoryItemRendererRegistry;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;

/**
 * Zeroes every model part's position and x rotation, posts the pose event and notes the resulting
 * pose, then draws the model, the superpower's renderer and the worn and held item renderers.
 */
public class RenderPlayer extends RenderLivingBase<EntityPlayer> {
	public RenderPlayer(RenderManager manager) { super(manager, new ModelPlayer(0.0F, LucraftCoreClientUtil.smallArms)); }

	@Override
	protected ResourceLocation func_110775_a(EntityPlayer player) { return new ResourceLocation("textures/entity/steve.png"); }

	@Override
	public void func_76986_a(EntityPlayer player, double x, double y, double z, float yaw, float partialTicks) {
		ModelPlayer model = (ModelPlayer) field_77045_g;
		for (net.minecraft.client.model.ModelRenderer r : model.parts()) { r.func_78793_a(0, 0, 0); r.field_78795_f = 0; }
		MinecraftForge.EVENT_BUS.post(new RenderModelEvent.SetRotationAngels(player, model));
		Frame.note(String.format("pose body %.2f at y %.1f, right arm %.2f at z %.1f, right leg %.2f at z %.1f", model.field_78115_e.field_78795_f, model.field_78115_e.field_78797_d,
				model.field_178723_h.field_78795_f, model.field_178723_h.field_78798_e, model.field_178721_j.field_78795_f, model.field_178721_j.field_78798_e));
		super.func_76986_a(player, x, y, z, yaw, partialTicks);
		Superpower power = SuperpowerHandler.getSuperpower(player);
		if (power != null && power.getPlayerRenderer() != null) {
			Frame.note("superpower renderer " + power.getPlayerRenderer().getClass().getSimpleName());
			power.getPlayerRenderer().onRenderPlayer(this, Minecraft.func_71410_x(), player, power, SuperpowerHandler.getSuperpowerPlayerHandler(player), 0, 0, partialTicks, player.field_70173_aa + partialTicks, 0, player.field_70125_A, 0.0625F);
		}
		ExtendedInventoryItemRendererRegistry.renderWorn(player, this, partialTicks);
		ItemRendererRegistry.renderEquipment(player, partialTicks);
	}
}
