package gardalia.mods.greenlantern.client.gui.buttons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

import gardalia.mods.greenlantern.util.LCUReference;

/**
 * The customizer's arrow: next points right, previous left. Both arrows sit on the selection
 * sheet right of the 176-wide panel.
 */
public class CustomizerButton extends GuiButton {

    private final boolean next;

    public CustomizerButton(int id, int x, int y, boolean next) {
        super(id, x, y, 10, 15, next ? ">" : "<");
        this.next = next;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!this.field_146125_m)
            return;
        GlStateManager.func_179131_c(1, 1, 1, 1);
        mc.func_110434_K().func_110577_a(LCUReference.SELECTION_GUI_TEXTURE);
        func_73729_b(field_146128_h, field_146129_i, next ? 176 : 186, 0, field_146120_f, field_146121_g);
    }
}
