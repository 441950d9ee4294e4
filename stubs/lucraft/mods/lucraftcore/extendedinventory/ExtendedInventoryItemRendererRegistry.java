// Stand-in for Lucraft Core's extended-inventory renderer registry; a frame runs the renderer
// of each worn item that has one.
package lucraft.mods.lucraftcore.extendedinventory;

import java.util.LinkedHashMap;
import java.util.Map;

import lucraft.mods.lucraftcore.LucraftCore;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ExtendedInventoryItemRendererRegistry {
	public static final Map<Item, IItemExtendedInventoryRenderer> RENDERERS = new LinkedHashMap<>();

	public static void registerRenderer(Item item, IItemExtendedInventoryRenderer renderer) { RENDERERS.put(item, renderer); }

	public static void renderWorn(EntityPlayer player, RenderLivingBase<?> renderer, float partialTicks) {
		InventoryExtendedInventory inv = player.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			IItemExtendedInventoryRenderer r = s.func_190926_b() ? null : RENDERERS.get(s.func_77973_b());
			if (r == null) continue;
			// Recording the renderer through the host happens only in this stub; Lucraft Core just
			// runs the renderer.
			host.Frame.note("extended inventory renderer " + r.getClass().getSimpleName() + " for " + s.func_77973_b().getRegistryName());
			r.render(player, renderer, s, partialTicks);
		}
	}
}
