// Stand-in for Lucraft Core's item renderer registry; a frame runs the renderer of each held
// and worn item that has one.
package lucraft.mods.lucraftcore.client.render;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRendererRegistry {
	public static final Map<Item, IItemRenderer> RENDERERS = new LinkedHashMap<>();

	public static void registerRenderer(Item item, IItemRenderer renderer) { RENDERERS.put(item, renderer); }

	public static void renderEquipment(EntityLivingBase entity, float partialTicks) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack s = entity.func_184582_a(slot);
			IItemRenderer r = s.func_190926_b() ? null : RENDERERS.get(s.func_77973_b());
			if (r == null) continue;
			host.Frame.note("item renderer " + r.getClass().getSimpleName() + " for " + s.func_77973_b().getRegistryName());
			r.renderItem(s, entity, partialTicks);
		}
	}
}
