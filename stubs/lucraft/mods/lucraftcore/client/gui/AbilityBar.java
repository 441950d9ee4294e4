// Stand-in for Lucraft Core's ability bar: the icon of each ability on offer.
package lucraft.mods.lucraftcore.client.gui;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class AbilityBar {
	private static final Gui GUI = new Gui();

	public static void draw(Minecraft mc) {
		int y = 10;
		for (Ability a : SuperpowerHandler.getAbilities(mc.field_71439_g)) {
			if (!a.isUnlocked() || !a.showInAbilityBar()) continue;
			host.Frame.note("ability " + a.getClass().getSimpleName());
			a.drawIcon(mc, GUI, 4, y);
			y += 20;
		}
	}
}
