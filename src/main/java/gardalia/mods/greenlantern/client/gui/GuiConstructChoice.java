/*
 * Shows the player a list of construct weapons or ring projectiles to pick from, then sends the
 * pick to the server. Setup reads the player's Green Lantern handler. It adds a button for each
 * entry whose show() passes and whose required level the player has reached. The button id is the
 * entry's array index: drawing uses it to find the icon, and a click sends it with the isWeapon
 * flag before closing the screen. The game does not pause while the screen is open.
 */
package gardalia.mods.greenlantern.client.gui;

import java.io.IOException;

import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.config.GuiButtonExt;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.network.server.MessageSendGLInfoToServer;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.ItemConstruct;
import gardalia.mods.greenlantern.util.LCURenderHelper;
import gardalia.mods.greenlantern.util.LCUReference;

/**
 * Choice of the construct weapon or projectile; a button id is the index into
 * LCUReference.gl_weapons or the handler's projectiles.
 */
public class GuiConstructChoice extends GuiScreen {

    private final EntityPlayer player;
    /**
     * True reads LCUReference.gl_weapons and false the handler's projectiles; setup, the sent
     * message and the icons all follow it.
     */
    private final boolean isWeapon;
    /**
     * The panel is 176 by 166. On a 400 by 300 screen it is centred at left (400 - 176) / 2 = 112
     * and top (300 - 166) / 2 = 67.
     */
    private int xSize = 176;
    private int ySize = 166;

    public GuiConstructChoice(EntityPlayer player, boolean isWeapon) {
        this.player = player;
        this.isWeapon = isWeapon;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Without a Green Lantern handler the screen opens with no buttons.
        GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
        if (data == null)
            return;

        int left = (field_146294_l - xSize) / 2;
        int top = (field_146295_m - ySize) / 2;
        int count = isWeapon ? LCUReference.gl_weapons.length : data.projectiles.length;
        // row counts only the buttons that are added, so skipped entries leave no gap: the nth
        // added button sits at top + 10 + 24n.
        int row = 0;

        // Only what show() allows at the player's level can be chosen.
        for (int i = 0; i < count; i++) {
            boolean shown = isWeapon ? LCUReference.gl_weapons[i].show(player, data) : data.projectiles[i].show(data);
            int level = isWeapon ? LCUReference.gl_weapons[i].getRequiredLevel() : data.projectiles[i].getRequiredLevel();
            if (shown && data.getLevel() >= level) {
                String name = isWeapon ? LCUReference.gl_weapons[i].getTranslatedName() : LucraftCoreUtil.translateToLocal(data.projectiles[i].getTranslatedName());
                // The id is i, not row, so it still indexes the array after skips; with entry 1
                // hidden, entry 2 gets id 2 in row 1.
                field_146292_n.add(new GuiButtonExt(i, left + 30, top + 10 + row++ * 24, 136, 20, name));
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        LCUMod.networkWrapper.sendToServer(new MessageSendGLInfoToServer(button.field_146127_k, isWeapon));
        // Closing right after sending means one click makes one choice.
        field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // White colour keeps the panel texture from being tinted by an earlier colour.
        GlStateManager.func_179131_c(1, 1, 1, 1);
        field_146297_k.func_110434_K().func_110577_a(LCUReference.SELECTION_GUI_TEXTURE);
        func_73729_b((field_146294_l - xSize) / 2, (field_146295_m - ySize) / 2, 0, 0, xSize, ySize);

        // Each button's icon sits left of it.
        for (GuiButton button : field_146292_n) {
            // 20 left and 2 down puts a 16-pixel icon 4 pixels before the button, centred on the
            // button's 20-pixel height.
            int x = button.field_146128_h - 20;
            int y = button.field_146129_i + 2;
            if (isWeapon) {
                ItemConstruct weapon = LCUReference.gl_weapons[button.field_146127_k];
                LCURenderHelper.drawIconWithCustomDimensions(field_146297_k, x, y, 16, weapon.getIconTexture());
            } else {
                LCURenderHelper.drawProjectileIcon(field_146297_k, this, x, y, button.field_146127_k, 0);
            }
        }
        // Drawn last, the buttons sit above the panel and the icons.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
