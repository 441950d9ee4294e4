/*
 * Shows a full-screen offer from a lantern corps with accept and decline buttons, and records the
 * player's choice in their lantern data. The player and corps are fixed at construction, and the
 * buttons are laid out within a 256-wide band centred on the screen. Only the green corps has
 * effects: accepting marks the offer accepted and gives a ring, and declining marks it as offered
 * once. Both buttons close the screen.
 */
package gardalia.mods.greenlantern.client.gui;

import java.io.IOException;

import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.util.LCRenderHelper;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.config.GuiButtonExt;

import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.util.EnumLanternCorps;

public class GuiRingAcceptanceOffer extends GuiScreen {

    private EntityPlayer player;
    private Superpower lanternCorp;

    public GuiRingAcceptanceOffer(EntityPlayer player, Superpower lanternCorp) {
        this.player = player;
        this.lanternCorp = lanternCorp;
    }

    private int xSize = 256;

    private GuiButton btnAccept;
    private GuiButton btnReject;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Example: a 400-wide screen gives a left edge of 72, so accept starts at 82. With a
        // 40-pixel decline label, reject spans 268 to 318, ending 10 pixels inside the band's
        // right edge.
        int left = (field_146294_l - xSize) / 2;

        String accept = LucraftCoreUtil.translateToLocal("spylantern.accept");
        int acceptWidth = this.field_146297_k.field_71466_p.func_78256_a(accept);
        String decline = LucraftCoreUtil.translateToLocal("spylantern.decline");
        int declineWidth = this.field_146297_k.field_71466_p.func_78256_a(decline);

        field_146292_n.add(btnAccept = new GuiButtonExt(0, left + 10, field_146295_m / 2, acceptWidth + 10, 20, accept));
        field_146292_n.add(btnReject = new GuiButtonExt(1, left + xSize - 10 - declineWidth - 10, field_146295_m / 2, declineWidth + 10, 20, decline));

    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);

        if (button == btnAccept) {
            // If a ring is already in the inventory, nothing is recorded and no ring is given, but
            // the screen still closes.
            if(lanternCorp == LCUSuperpowers.greenLantern && !player.field_71071_by.func_70431_c(new ItemStack(RegisterItems.greenlantern_ring, 1))) {
                player.getCapability(ILanternData.LANTERN_DATA, null).acceptOffer(EnumLanternCorps.GREEN_LANTERN, true);
                player.func_191521_c(new ItemStack(RegisterItems.greenlantern_ring, 1));
            }
            field_146297_k.field_71439_g.func_71053_j();
        }
        if (button == btnReject) {
            if(lanternCorp == LCUSuperpowers.greenLantern){
                player.getCapability(ILanternData.LANTERN_DATA, null).setIsOfferedOnce(EnumLanternCorps.GREEN_LANTERN, true);
            }
            field_146297_k.field_71439_g.func_71053_j();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if(lanternCorp == LCUSuperpowers.greenLantern) {
            LCRenderHelper.drawRect(0, 0, field_146294_l, field_146295_m, 0.0F, 1.0F, 0.0F, 0.5F);
        }

        GlStateManager.func_179094_E();
        // Drawing at double scale halves the coordinates, so width/4 - 16 lands at width/2 - 32 on
        // screen. The matrix save and restore around it keeps the scale off the buttons that super
        // draws afterwards.
        GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
        lanternCorp.renderIcon(Minecraft.func_71410_x(), field_146294_l / 4 - 16, field_146295_m / 4 - 32);
        GlStateManager.func_179121_F();

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
