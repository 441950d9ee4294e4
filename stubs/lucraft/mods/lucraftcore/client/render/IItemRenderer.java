// Stand-in for Lucraft Core's item renderer: draws an item held or worn by an entity.
package lucraft.mods.lucraftcore.client.render;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IItemRenderer {
	void renderItem(ItemStack stack, EntityLivingBase entity, float partialTicks);
}
