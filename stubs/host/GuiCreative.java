// The host's creative screen: each creative tab with its icon and items.
package host;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Turns each creative tab and its items into one text line, all drawn at the screen's origin.
 */
public class GuiCreative extends GuiScreen {
	public static List<String> describe() {
		List<String> out = new ArrayList<>();
		for (CreativeTabs tab : CreativeTabs.TABS) {
			NonNullList<ItemStack> items = NonNullList.func_191196_a();
			tab.func_78018_a(items);
			List<String> names = new ArrayList<>();
			for (ItemStack s : items) names.add(s.func_82833_r());
			out.add("tab " + tab.func_78013_b() + " \"" + I18n.func_135052_a(tab.func_78024_c()) + "\" icon " + tab.func_78016_d().func_82833_r() + ": " + String.join(", ", names));
		}
		return out;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (String line : describe()) field_146289_q.func_78276_b(line, 0, 0, 0xFFFFFF);
	}
}
