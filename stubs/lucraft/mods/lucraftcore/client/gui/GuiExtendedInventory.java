// Stand-in for Lucraft Core's extended inventory screen: the three slots with their items.
package lucraft.mods.lucraftcore.client.gui;

import lucraft.mods.lucraftcore.LucraftCore;
import lucraft.mods.lucraftcore.extendedinventory.InventoryExtendedInventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class GuiExtendedInventory extends GuiScreen {
	private static final ResourceLocation TEXTURE = new ResourceLocation("lucraftcore", "textures/gui/extended_inventory.png");

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		func_73729_b((field_146294_l - 176) / 2, (field_146295_m - 174) / 2, 0, 0, 176, 174);
		InventoryExtendedInventory inv = field_146297_k.field_71439_g.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory();
		// Item names are listed as text lines, whereas Lucraft Core's screen shows the items in
		// slots.
		for (int i = 0; i < inv.func_70302_i_(); i++)
			if (!inv.func_70301_a(i).func_190926_b()) func_73731_b(field_146289_q, inv.func_70301_a(i).func_82833_r(), 0, i * 10, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
