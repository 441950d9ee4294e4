/*
 * Provides the customizer screen where the player picks, piece by piece, which entry of
 * Lantern.green_lanterns supplies their helmet, chestplate, legs and boots look. Setup reads the
 * four indices from the player's stored style tag and places a save button, a close button and a
 * previous/next pair for each piece. The button handler moves and clamps those indices, and
 * getStyleNBTTag packs them back under the same keys. Each draw pass labels the rows with the
 * chosen entries' display names, then previews the choice by putting the selected armor on the
 * local player, rendering it beside the panel and restoring the real equipment.
 */
package gardalia.mods.greenlantern.superpowers.greenlantern;

import java.io.IOException;

import lucraft.mods.lucraftcore.client.gui.GuiCustomizer;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreClientUtil;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.client.config.GuiButtonExt;

import gardalia.mods.greenlantern.client.gui.buttons.CustomizerButton;
import gardalia.mods.greenlantern.lanterns.Lantern;
import gardalia.mods.greenlantern.util.LCUReference;

public class GuiGreenLanternCustomizer extends GuiCustomizer {

    /**
     * Indices into Lantern.green_lanterns, one per armor piece; they are loaded from the stored
     * style tag and written back by getStyleNBTTag.
     */
    private int selectedMask, selectedChest, selectedLegs, selectedBoots;
    /**
     * Next id to hand out, post-incremented, so save gets 1, close gets 2 and the piece buttons
     * get 3 through 10 in creation order.
     */
    private int buttonID = 1;
    private GuiButton btnSave;
    private GuiButton btnClose;

    /**
     * Next buttons sit at x offset 140 and previous buttons at x offset 30, on the row of the
     * piece they change.
     */
    private CustomizerButton btnNextMask;
    private CustomizerButton btnPrevMask;
    private CustomizerButton btnNextChest;
    private CustomizerButton btnPrevChest;
    private CustomizerButton btnNextLegs;
    private CustomizerButton btnPrevLegs;
    private CustomizerButton btnNextBoots;
    private CustomizerButton btnPrevBoots;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Writes the rendered pixel widths of the words Save and Close to standard output.
        System.out.println("Save:" + field_146297_k.field_71466_p.func_78256_a("Save") + "\nClose: " + field_146297_k.field_71466_p.func_78256_a("Close"));
        // Fixed panel size of 176 by 180, used both to center the panel and as the size of the
        // background rectangle drawn each frame.
        field_146999_f = 176;
        field_147000_g = 180;

        // Top-left corner of the centered panel; with field_146294_l 400 and field_146295_m 300, i
        // is (400-176)/2 = 112 and j is (300-180)/2 = 60.
        int i = (field_146294_l - field_146999_f) / 2;
        int j = (field_146295_m - field_147000_g) / 2;

        // Starts from the selections already stored for the player, so reopening the screen shows
        // the last saved choice; a key missing from the tag reads as 0.
        NBTTagCompound old = SuperpowerHandler.getSuperpowerPlayerHandler(field_146297_k.field_71439_g).getStyleNBTTag();

        selectedMask = old.func_74762_e("selectedMask");
        selectedChest = old.func_74762_e("selectedChest");
        selectedLegs = old.func_74762_e("selectedLegs");
        selectedBoots = old.func_74762_e("selectedBoots");

        this.btnSave = new GuiButtonExt(this.buttonID++, i + 10, j + 154, 30, 18, I18n.func_135052_a("lucraftcore.info.save"));
        this.btnClose = new GuiButtonExt(this.buttonID++, i + 133, j + 154, 33, 18, LucraftCoreUtil.translateToLocal("spylantern.info.close"));

        // Rows are 30 pixels apart (20, 50, 80, 110) and line up with the piece labels drawn at
        // the same offsets.
        this.btnNextMask = new CustomizerButton(this.buttonID++, i+140, j + 20, true);
        this.btnPrevMask = new CustomizerButton(this.buttonID++, i+30, j + 20, false);

        this.btnNextChest = new CustomizerButton(this.buttonID++, i+140, j + 50, true);
        this.btnPrevChest = new CustomizerButton(this.buttonID++, i+30, j + 50, false);

        this.btnNextLegs = new CustomizerButton(this.buttonID++, i+140, j + 80, true);
        this.btnPrevLegs = new CustomizerButton(this.buttonID++, i+30, j + 80, false);

        this.btnNextBoots = new CustomizerButton(this.buttonID++, i+140, j + 110, true);
        this.btnPrevBoots = new CustomizerButton(this.buttonID++, i+30, j + 110, false);

        // Registers all ten buttons in field_146292_n, including the save/close pair and the eight
        // arrows.
        this.field_146292_n.add(this.btnSave);
        this.field_146292_n.add(this.btnClose);

        this.field_146292_n.add(this.btnNextMask);
        this.field_146292_n.add(this.btnPrevMask);

        this.field_146292_n.add(this.btnNextChest);
        this.field_146292_n.add(this.btnPrevChest);

        this.field_146292_n.add(this.btnNextLegs);
        this.field_146292_n.add(this.btnPrevLegs);

        this.field_146292_n.add(this.btnNextBoots);
        this.field_146292_n.add(this.btnPrevBoots);
    }

    /**
     * Calls the parent handler first, then matches the clicked button by identity. Each
     * next/previous pair steps its index by one, clamps it to 0 at the bottom and, when
     * Lantern.green_lanterns is set, to size minus one at the top. For example, with three
     * lanterns and selectedChest at 2, next raises it to 3 and the clamp sets it back to 2.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);

        if (button == btnNextMask) {
            selectedMask++;
            if (Lantern.green_lanterns != null) {
                if (selectedMask >= Lantern.green_lanterns.size())
                    selectedMask = Lantern.green_lanterns.size() - 1;
                else if (selectedMask > Lantern.green_lanterns.size())
                    button.field_146124_l = false;
            }
        } else if(button == btnPrevMask) {
            // The lower clamp is the same for every piece, so pressing previous at 0 leaves the
            // index at 0.
            selectedMask--;
            if (selectedMask < 0)
                selectedMask = 0;
        } else if (button == btnNextChest) {
            selectedChest++;
            // When the lantern list is null, the index has no upper bound and keeps growing.
            if (Lantern.green_lanterns != null)
                if (selectedChest >= Lantern.green_lanterns.size())
                    selectedChest = Lantern.green_lanterns.size() - 1;
        } else if(button == btnPrevChest) {
            selectedChest--;
            if (selectedChest < 0)
                selectedChest = 0;
        } else if (button == btnNextLegs) {
            selectedLegs++;
            if (Lantern.green_lanterns != null)
                if (selectedLegs >= Lantern.green_lanterns.size())
                    selectedLegs = Lantern.green_lanterns.size() - 1;
        } else if(button == btnPrevLegs) {
            selectedLegs--;
            if (selectedLegs < 0)
                selectedLegs = 0;
        } else if (button == btnNextBoots) {
            selectedBoots++;
            if (Lantern.green_lanterns != null && selectedBoots >= Lantern.green_lanterns.size())
                selectedBoots = Lantern.green_lanterns.size() - 1;
            else if (selectedBoots > Lantern.green_lanterns.size())
                button.field_146124_l = false;
        } else if(button == btnPrevBoots) {
            selectedBoots--;
            if (selectedBoots < 0)
                selectedBoots = 0;
        } else if (button == btnSave) {
            // Save only calls sendStyleNBTTagToServer and leaves the selections unchanged.
            sendStyleNBTTagToServer();
        } else if (button == btnClose) {
            // Close calls func_71053_j on the local player and leaves every selection unchanged.
            field_146297_k.field_71439_g.func_71053_j();
        }

    }

    /**
     * Builds a new tag holding the four indices. It uses the keys that setup reads and that
     * SuperpowerGreenLantern.getDefaultStyleTag writes, so saved and default styles share one
     * layout.
     */
    public NBTTagCompound getStyleNBTTag() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("selectedMask", selectedMask);
        tag.func_74768_a("selectedChest", selectedChest);
        tag.func_74768_a("selectedLegs", selectedLegs);
        tag.func_74768_a("selectedBoots", selectedBoots);
        return tag;
    }

    /**
     * Draws the panel, then the title and piece labels, then each piece's chosen variant name,
     * then the player preview. Each index is passed straight to Lantern.green_lanterns.get, so it
     * must already lie within the list.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        int i = (field_146294_l - field_146999_f) / 2;
        int j = (field_146295_m - field_147000_g) / 2;

        GlStateManager.func_179131_c(1, 1, 1, 1);
        this.field_146297_k.func_110434_K().func_110577_a(LCUReference.SELECTION_GUI_TEXTURE);
        // The first call draws the panel from the texture's top-left corner. The second draws a 63
        // by 84 region from texture offset 176,49 just right of the panel, where the preview is
        // rendered.
        func_73729_b(i, j, 0, 0, field_146999_f, field_147000_g);
        func_73729_b(i+field_146999_f, j, 176, 49, 63, 84);

        String customizer = LucraftCoreUtil.translateToLocal("lucraftcore.info.customizer");
        String text_mask = TextFormatting.BOLD + LucraftCoreUtil.translateToLocal("lucraftcore.info.helmet");
        String text_chest = TextFormatting.BOLD + LucraftCoreUtil.translateToLocal("lucraftcore.info.chestplate");
        String text_legs = TextFormatting.BOLD + LucraftCoreUtil.translateToLocal("lucraftcore.info.legs");
        String text_boots = TextFormatting.BOLD + LucraftCoreUtil.translateToLocal("lucraftcore.info.boots");

        // Each string is centered on the panel: x is i plus half the panel width minus half the
        // text width, so i 112 and text width 40 give 112 + 88 - 20 = 180.
        func_73731_b(this.field_146297_k.field_71466_p, customizer, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(customizer) / 2, j + 5, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, text_mask, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(text_mask) / 2, j + 20, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, text_chest, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(text_chest) / 2, j + 50, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, text_legs, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(text_legs) / 2, j + 80, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, text_boots, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(text_boots) / 2, j + 110, 16777215);

        // Variant names sit 10 pixels below their row label, at 30, 60, 90 and 120.
        String maskVariant = Lantern.green_lanterns.get(selectedMask).getDisplayName();
        String chestVariant = Lantern.green_lanterns.get(selectedChest).getDisplayName();
        String legsVariant = Lantern.green_lanterns.get(selectedLegs).getDisplayName();
        String bootsVariant = Lantern.green_lanterns.get(selectedBoots).getDisplayName();

        func_73731_b(this.field_146297_k.field_71466_p, maskVariant, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(maskVariant) / 2, j + 30, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, chestVariant, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(chestVariant) / 2, j + 60, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, legsVariant, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(legsVariant) / 2, j + 90, 16777215);
        func_73731_b(this.field_146297_k.field_71466_p, bootsVariant, i + field_146999_f / 2 - this.field_146297_k.field_71466_p.func_78256_a(bootsVariant) / 2, j + 120, 16777215);


        // Saves both held items and empties both hands so the preview shows no held items; they
        // are put back after rendering.
        ItemStack heldItem = field_146297_k.field_71439_g.func_184614_ca();
        field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
        ItemStack heldOffItem = field_146297_k.field_71439_g.func_184592_cb();
        field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);

        // Each slot's real item is read before the selected lantern's piece overwrites it, so the
        // restore below has the original to write back.
        ItemStack helmet = field_146297_k.field_71439_g.func_184582_a(EntityEquipmentSlot.HEAD);
        field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.HEAD, Lantern.green_lanterns.get(selectedMask).getStackHelmet());
        ItemStack chestplate = field_146297_k.field_71439_g.func_184582_a(EntityEquipmentSlot.CHEST);
        field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.CHEST, Lantern.green_lanterns.get(selectedChest).getStackChestplate());
        ItemStack legs = field_146297_k.field_71439_g.func_184582_a(EntityEquipmentSlot.LEGS);
        field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.LEGS, Lantern.green_lanterns.get(selectedLegs).getStackLegs());
        ItemStack boots = field_146297_k.field_71439_g.func_184582_a(EntityEquipmentSlot.FEET);
        field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.FEET, Lantern.green_lanterns.get(selectedBoots).getStackBoots());


        // Renders at x 32 past the panel's right edge, inside the side region, at scale 30. The
        // mouse offsets are zero, so the model's look angles are all 0, and the player's
        // field_70173_aa is passed as the spin input.
        drawEntityOnScreen(i + this.field_146999_f + 32, j + 70, 30, 0, 0, this.field_146297_k.field_71439_g.field_70173_aa, this.field_146297_k.field_71439_g);

        // Armor is restored by writing straight into field_70460_b, at indices 3 down to 0 for
        // helmet, chest, legs and boots.
        this.field_146297_k.field_71439_g.field_71071_by.field_70460_b.set(3, helmet);
        this.field_146297_k.field_71439_g.field_71071_by.field_70460_b.set(2, chestplate);
        this.field_146297_k.field_71439_g.field_71071_by.field_70460_b.set(1, legs);
        this.field_146297_k.field_71439_g.field_71071_by.field_70460_b.set(0, boots);

        // Hands are restored last, after the armor, which undoes the last of the swaps made before
        // the render.
        this.field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.MAINHAND, heldItem);
        this.field_146297_k.field_71439_g.func_184201_a(EntityEquipmentSlot.OFFHAND, heldOffItem);
    }

    /**
     * Saves the entity's body, head and look angles, overrides them from mouseX and mouseY,
     * renders with a spin, then writes the saved angles back, so a render leaves the entity's
     * angles as they were.
     */
    public void drawEntityOnScreen(int posX, int posY, int scale, float mouseX, float mouseY, int progress, EntityLivingBase ent) {
        GlStateManager.func_179142_g();
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(posX, posY, 50.0F);
        // Together with the 180-degree turn about z below, the negative x scale gives net factors
        // of scale on x and -scale on y.
        GlStateManager.func_179152_a(-scale, scale, scale);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        float savedBodyYaw = ent.field_70761_aq;
        float savedYaw = ent.field_70177_z;
        float savedPitch = ent.field_70125_A;
        float savedPrevHeadYaw = ent.field_70758_at;
        float savedHeadYaw = ent.field_70759_as;
        // Turns 135 degrees about y only for the lighting setup and then turns back, so only the
        // lighting direction changes.
        GlStateManager.func_179114_b(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GlStateManager.func_179114_b(-135.0F, 0.0F, 1.0F, 0.0F);
        // Tilt and angles use atan(offset / 40) times 20 or 40; with the zeros the customizer
        // passes, atan(0) is 0 and every angle becomes 0.
        GlStateManager.func_179114_b(-(float) Math.atan(mouseY / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);
        ent.field_70761_aq = (float) Math.atan(mouseX / 40.0F) * 20.0F;
        ent.field_70177_z = (float) Math.atan(mouseX / 40.0F) * 40.0F;
        ent.field_70125_A = -(float)Math.atan(mouseY / 40.0F) * 20.0F;
        ent.field_70759_as = ent.field_70177_z;
        ent.field_70758_at = ent.field_70177_z;
        GlStateManager.func_179109_b(0.0F, 0.0F, 0.0F);
        RenderManager rendermanager = Minecraft.func_71410_x().func_175598_ae();
        rendermanager.func_178631_a(180.0F);
        rendermanager.func_178633_a(false);
        // The spin angle is (progress + renderTick) * 2 degrees, so progress 90 and renderTick 0.5
        // give 181 degrees, and the model turns as progress grows.
        GlStateManager.func_179114_b((progress + LucraftCoreClientUtil.renderTick) * 2F, 0.0F, 1.0F, 0.0F);
        rendermanager.func_188391_a(ent, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false);
        rendermanager.func_178633_a(true);
        // The angles are put back before the transform pop, so the entity keeps its real angles
        // outside this preview.
        ent.field_70761_aq = savedBodyYaw;
        ent.field_70177_z = savedYaw;
        ent.field_70125_A = savedPitch;
        ent.field_70758_at = savedPrevHeadYaw;
        ent.field_70759_as = savedHeadYaw;
        GlStateManager.func_179121_F();
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
        GlStateManager.func_179090_x();
        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
    }
}
