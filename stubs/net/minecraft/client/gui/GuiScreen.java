// Stand-in for Minecraft's screen: its size, buttons, and the held modifier keys.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public static boolean altDown, shiftDown, ctrlDown;

	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q;

	/**
	 * This reads a static flag that the host sets, not the keyboard as Minecraft's does.
	 */
	public static boolean func_175283_s() { return altDown; }

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public List<GuiButton> buttons() { return field_146292_n; }

	public void func_73866_w_() {}

	protected void func_146284_a(GuiButton button) throws IOException {}

	/** The host's click on a button: the screen's action. */
	public void click(GuiButton button) throws IOException { func_146284_a(button); }

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton b : new ArrayList<>(field_146292_n)) b.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	public boolean func_73868_f() { return true; }

	public void func_146281_b() {}
}
