// Stand-in for Lucraft Core's renderer of an extended-inventory item on its wearer.
package lucraft.mods.lucraftcore.extendedinventory;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IItemExtendedInventoryRenderer {
	void render(EntityPlayer player, RenderLivingBase<?> renderer, ItemStack stack, float partialTicks);
}
