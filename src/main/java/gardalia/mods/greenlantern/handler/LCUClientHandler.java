/*
 * Client-side event handlers for the lantern mod: they forward vehicle steering input to the
 * server, advance a per-player rotation value, manage a sniper zoom that drives the field of view,
 * draw an energy bar and a weapon cooldown bar on the HUD, repose the biped model while an aura is
 * active, and add an offer button to the extended inventory. Each handler is subscribed separately
 * and runs on its own event, but they share instance state: the four key flags remember the last
 * vehicle input sent, and zoom is written by the tick and key handlers and read by the FOV
 * handler. Key, HUD and GUI handling all read mc.field_71439_g directly.
 */
package gardalia.mods.greenlantern.handler;

import lucraft.mods.lucraftcore.LucraftCore;
import lucraft.mods.lucraftcore.client.gui.GuiExtendedInventory;
import lucraft.mods.lucraftcore.events.LucraftCoreKeyEvent;
import lucraft.mods.lucraftcore.events.RenderModelEvent;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;
import lucraft.mods.lucraftcore.util.LCRenderHelper;
import lucraft.mods.lucraftcore.util.LucraftCoreClientUtil;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.client.config.GuiButtonExt;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.ability.AbilityProjectiles;
import gardalia.mods.greenlantern.ability.AbilityWeapons;
import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;
import gardalia.mods.greenlantern.items.ItemLanternRing;
import gardalia.mods.greenlantern.items.RegisterItems;
import gardalia.mods.greenlantern.items.constructs.ItemLanternSniper;
import gardalia.mods.greenlantern.network.server.MessageSpecialKeyDown;
import gardalia.mods.greenlantern.network.server.MessageVehicleControls;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.EnumLanternCorps;
import gardalia.mods.greenlantern.util.ItemConstruct;
import gardalia.mods.greenlantern.util.LCUReference;
import gardalia.mods.greenlantern.util.LCURenderHelper;

/**
 * Apart from the static HUD texture, all state lives on the instance, so each registered instance
 * keeps its own zoom and key flags.
 */
public class LCUClientHandler {

    /**
     * Read once when the handler is constructed and reused by every handler below, except
     * setupModel, which calls Minecraft.func_71410_x() again.
     */
    Minecraft mc = Minecraft.func_71410_x();

    /**
     * Last vehicle input reported to the server; onPlayerTick compares fresh input against these
     * so it sends a message only on change. They start false, so the first riding tick with any
     * input set sends an update.
     */
    public boolean leftKeyDown;
    public boolean rightKeyDown;
    public boolean forwardKeyDown;
    public boolean backKeyDown;

    /**
     * Value handed to the FOV event; 1.0 is the resting value that onPlayerTick restores and that
     * the key handler moves in steps of 0.1.
     */
    float zoom = 1.0F;

    @SubscribeEvent
    public void onSetupModelBiped(RenderModelEvent.SetRotationAngels event) {

        if (LucraftCoreUtil.isRealPlayer(event.getEntity())) {

            EntityPlayer player = (EntityPlayer) event.getEntity();
            ILanternData.LanternData capability = (ILanternData.LanternData) player.getCapability(ILanternData.LANTERN_DATA, null);

        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the body runs once per player tick rather than once
        // per phase.
        if (event.phase != TickEvent.Phase.END)
            return;

        // The vehicle block runs only for an EntityPlayerSP whose func_184187_bx() is the car; any
        // other player skips straight to the rotation update.
        if (event.player instanceof EntityPlayerSP && event.player.func_184187_bx() instanceof EntityKyleRaynerCar) {
            EntityPlayerSP player = (EntityPlayerSP) event.player;
            boolean sendUpdate = false;

            // The comparison must happen before the fields are overwritten below, or no change
            // could be detected. For example, pressing forward alone flips forwardKeyDown from
            // false to true, so one message carries (false, false, true, false) and later ticks
            // with the same input send nothing.
            if (leftKeyDown != player.field_71158_b.field_187257_e || rightKeyDown != player.field_71158_b.field_187258_f || forwardKeyDown != player.field_71158_b.field_187255_c || backKeyDown != player.field_71158_b.field_187256_d)
                sendUpdate = true;

            leftKeyDown = player.field_71158_b.field_187257_e;
            rightKeyDown = player.field_71158_b.field_187258_f;
            forwardKeyDown = player.field_71158_b.field_187255_c;
            backKeyDown = player.field_71158_b.field_187256_d;
            if (sendUpdate) {
                // The server message and the local car update carry the same four values, so both
                // sides of the car get the same input.
                LCUMod.networkWrapper.sendToServer(new MessageVehicleControls(leftKeyDown, rightKeyDown, forwardKeyDown, backKeyDown));
                ((EntityKyleRaynerCar) event.player.func_184187_bx()).updateInputs(leftKeyDown, rightKeyDown, forwardKeyDown, backKeyDown);
            }
        }

        ILanternData lanternData = event.player.getCapability(ILanternData.LANTERN_DATA, null);
        // Copying the current rotation into the last rotation before increasing it keeps the
        // previous value exactly one tick behind the new one.
        lanternData.setLastRotation(lanternData.getRotation());

        // Rotation advances by 20 only for mc.field_71439_g while key binding field_74313_G
        // reports down; every other case still calls increaseRotation, with 0.
        if (event.player == mc.field_71439_g && mc.field_71474_y.field_74313_G.func_151470_d()) {
            lanternData.increaseRotation(20);
        } else {
            lanternData.increaseRotation(0);
        }

        // Zoom drops back to 1.0 whenever the local player's held stack is empty or not an
        // ItemLanternSniper, so a narrowed view never outlasts the sniper.
        if (event.player == mc.field_71439_g && event.player.func_184614_ca().func_190926_b()) {
            zoom = 1.0f;
        } else if (event.player == mc.field_71439_g && !(event.player.func_184614_ca().func_77973_b() instanceof ItemLanternSniper)) {
            zoom = 1.0f;
        }

    }


    @SubscribeEvent
    public void onLucraftKeyEvent(LucraftCoreKeyEvent.Client e) {
        // Nothing happens unless a superpower handler exists and an ability is bound to the
        // pressed key type; the handler is then fetched again rather than reused from this check.
        if (SuperpowerHandler.getSuperpowerPlayerHandler(mc.field_71439_g) != null && SuperpowerHandler.getSuperpowerPlayerHandler(mc.field_71439_g).getAbilityForKey(e.type) != null) {
            SuperpowerPlayerHandler playerHandler = SuperpowerHandler.getSuperpowerPlayerHandler(mc.field_71439_g);
            if (playerHandler.getAbilityForKey(e.type) instanceof AbilityProjectiles) {
                if (mc.field_71439_g.func_70093_af()) {
                    // While sneaking, the key opens the projectile choice here and the weapon
                    // choice below.
                    mc.field_71439_g.openGui(LCUMod.instance, LCUReference.guiProjectile, mc.field_71439_g.field_70170_p, (int) mc.field_71439_g.field_70165_t, (int) mc.field_71439_g.field_70163_u, (int) mc.field_71439_g.field_70161_v);
                    LucraftCoreUtil.sendSuperpowerUpdatePacket(mc.field_71439_g);
                }
            } else if (playerHandler.getAbilityForKey(e.type) instanceof AbilityWeapons) {
                // The zoom branch is reached only outside the func_70093_af case and with a
                // non-empty ItemLanternSniper held; zoom in is tried first, so when both
                // conditions hold only zoom in applies.
                if (mc.field_71439_g.func_70093_af()) {
                    mc.field_71439_g.openGui(LCUMod.instance, LCUReference.guiWeapon, mc.field_71439_g.field_70170_p, (int) mc.field_71439_g.field_70165_t, (int) mc.field_71439_g.field_70163_u, (int) mc.field_71439_g.field_70161_v);
                    LucraftCoreUtil.sendSuperpowerUpdatePacket(mc.field_71439_g);
                } else if (!mc.field_71439_g.func_184614_ca().func_190926_b() && mc.field_71439_g.func_184614_ca().func_77973_b() instanceof ItemLanternSniper) {
                    // Each key event moves zoom by 0.1 and tells the server the direction, 0 for
                    // in and 1 for out. From 1.0 the float steps give about 0.9, 0.8, 0.7, 0.6 and
                    // then 0.4999999, which fails the 0.5 check and stops further zooming in.
                    if (mc.field_71474_y.field_151444_V.func_151470_d() && zoom >= 0.5f) {// zoom in
                        zoom -= 0.1f;
                        LCUMod.networkWrapper.sendToServer(new MessageSpecialKeyDown(true, 0));
                    } else if (GuiScreen.func_175283_s() && zoom <= 1.0f){ // zoom out
                        zoom += 0.1F;
                        LCUMod.networkWrapper.sendToServer(new MessageSpecialKeyDown(true, 1));
                    }
                }
            }
        }
    }


    @SubscribeEvent
    public void fovUpdateEvent(FOVUpdateEvent e) {
        // The event's FOV is replaced outright by zoom on every update rather than scaled from the
        // value the event carried.
        e.setNewfov(zoom);
    }

    @SubscribeEvent
    public void postRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        // Bars are drawn only after the EXPERIENCE element and only when slot 2 of the extended
        // inventory holds an ItemLanternRing; gl_data may be null, and each renderer handles that
        // case itself.
        if (event.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE &&
                mc.field_71439_g.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2) != null && mc.field_71439_g.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_77973_b() instanceof ItemLanternRing) {

            GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(mc.field_71439_g, GreenLanternPlayerHandler.class);

            renderLanternsEnergyBar(event.getResolution(), gl_data);
            renderCooldownBar(event.getResolution(), gl_data);
        }
    }

    /**
     * Shared 128 by 128 sheet; both renderers bind it and cut their frames and fills out of it by
     * u and v offsets.
     */
    private static final ResourceLocation HUD = new ResourceLocation("spylantern:textures/gui/hud.png");

    private void renderLanternsEnergyBar(ScaledResolution sr, GreenLanternPlayerHandler gl_data) {

        // Drawn only for players with the greenLantern superpower; other ring wearers get nothing
        // from this method.
        if (SuperpowerHandler.hasSuperpower(mc.field_71439_g, LCUSuperpowers.greenLantern)) {
            FontRenderer fontRenderer = mc.field_71466_p;
            GlStateManager.func_179094_E();

            int fontColor = 0;
            int energy = 0;

            // x is the scaled screen width, so the bar hangs from the right edge: background at
            // x-15 and y+12, fill at x-12 and y+15.
            int x = sr.func_78326_a();
            int y = 2;

            mc.field_71446_o.func_110577_a(HUD);
            net.minecraft.client.gui.Gui.func_146110_a(x - 15, y + 12, 0, 0, 8, 107, 128, 128);

            // Green text and real energy apply only to RegisterItems.greenlantern_ring; any other
            // ring leaves fontColor and energy at 0, so the label reads 0% in black.
            if (!mc.field_71439_g.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_190926_b() && mc.field_71439_g.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory().func_70301_a(2).func_77973_b() == RegisterItems.greenlantern_ring) {
                fontColor = 0x00FF00;

                if(gl_data != null) {

                    energy = gl_data.lanternEnergy;
                    mc.field_71446_o.func_110577_a(HUD);
                    // Energy is used directly as the fill height in pixels, so an energy of 50
                    // draws a strip 2 wide and 50 tall and a label of 50%.
                    net.minecraft.client.gui.Gui.func_146110_a(x - 12, y + 15, 9, 0, 2, gl_data.lanternEnergy, 128, 128);

                }
            }
            int width = fontRenderer.func_78256_a(energy + "%");
            // Subtracting half the measured width centres the label on a point 10 pixels left of
            // x.
            LCRenderHelper.drawStringWithOutline(energy + "%", x - width / 2 - 10, y, fontColor, 0);

            // Colour is reset to opaque white before the matrix is popped, so drawing after this
            // method starts from white.
            GlStateManager.func_179131_c(1, 1, 1, 1);
            GlStateManager.func_179121_F();

        }
    }

    private void renderCooldownBar(ScaledResolution sr, GreenLanternPlayerHandler gl_data){

        int barWidth = 6;
        int barHeight = 31;

        // The 6-wide frame sits 15 pixels in from the right edge, below the energy label, at y 30.
        int x = sr.func_78326_a() - 15 - barWidth;
        int y = 30;

        int lengthCoolDown = 27;

        ILanternData capability_data = mc.field_71439_g.getCapability(ILanternData.LANTERN_DATA, null);

        GlStateManager.func_179094_E();
        GlStateManager.func_179131_c(1, 1, 1, 1);

        mc.field_71446_o.func_110577_a(HUD);


        // Nothing is drawn when gl_data is null, even though the cooldown value comes from the
        // lantern capability rather than from gl_data.
        if(gl_data != null) {

            // Each entry of LCUReference.gl_weapons is compared by identity with the held item,
            // and each matching entry with a cooldown draws the frame and then the fill.
            for (int i = 0; i < LCUReference.gl_weapons.length; i++) {
                if (!mc.field_71439_g.func_184614_ca().func_190926_b() && mc.field_71439_g.func_184614_ca().func_77973_b() == LCUReference.gl_weapons[i]) {
                    if (LCUReference.gl_weapons[i].hasCooldown()) {
                        ItemConstruct weapon = LCUReference.gl_weapons[i];
                        int current = capability_data.getCooldown();
                        int max = weapon.getMaxCooldown();

                        net.minecraft.client.gui.Gui.func_146110_a(x, y, 122, 0, barWidth, barHeight, 128, 128);
                        // The fill starts 2 pixels inside the frame, and its length comes from
                        // LCURenderHelper.getProgressLength with 27 as the full length, which fits
                        // the 31-tall frame with 2 pixels spare at each end.
                        net.minecraft.client.gui.Gui.func_146110_a(x + 2, y + 2, 120, 0, 2, LCURenderHelper.getProgressLength(current, max, lengthCoolDown), 128, 128);

                    }
                }

            }
        }
        GlStateManager.func_179121_F();
    }
    @SubscribeEvent
    public void setupModel(RenderModelEvent.SetRotationAngels e){

        if(e.getEntity() instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) e.getEntity();

            // The pose applies only when all these conditions hold, the player has the
            // greenLantern superpower and key binding field_74351_w is down; the event is then
            // cancelled and body, arms and legs are set to π/2 radians with pivot offsets of 2 and
            // 12.
            if(!player.field_71075_bZ.field_75100_b && !player.field_70122_E && LCURenderHelper.isAuraActive(player)) {
                if (SuperpowerHandler.hasSuperpower(player, LCUSuperpowers.greenLantern)) {
                    if (mc.field_71474_y.field_74351_w.func_151470_d()) {
                        e.setCanceled(true);

                        e.model.field_78115_e.field_78797_d = 2.0F;
                        e.model.field_78115_e.field_78795_f = 1.5707964F;
                        e.model.field_178723_h.field_78798_e = 2.0F;
                        e.model.field_178723_h.field_78795_f = 1.5707964F;
                        e.model.field_178724_i.field_78798_e = 2.0F;
                        e.model.field_178724_i.field_78795_f = 1.5707964F;

                        e.model.field_178721_j.field_78797_d = 2.0F;
                        e.model.field_178721_j.field_78798_e = 12.0F;
                        e.model.field_178721_j.field_78795_f = 1.5707964F;
                        e.model.field_178722_k.field_78797_d = 2.0F;
                        e.model.field_178722_k.field_78798_e = 12.0F;
                        e.model.field_178722_k.field_78795_f = 1.5707964F;

                    }
                }
            }
            // This reset runs for every player, superpower or not, whenever field_70122_E is set
            // or the forward key is up, which is exactly when the pose's ground and key conditions
            // fail; arms get 2.5 for small-armed models and 2.0 otherwise.
            if (player.field_70122_E || (!player.field_70122_E && !Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151470_d())) {
                e.model.field_78115_e.field_78797_d = 0;
                if (LucraftCoreClientUtil.hasSmallArms(player)) {
                    e.model.field_178723_h.field_78797_d = 2.5F;
                    e.model.field_178724_i.field_78797_d = 2.5F;
                }
                else {
                    e.model.field_178723_h.field_78797_d = 2.0F;
                    e.model.field_178724_i.field_78797_d = 2.0F;
                }
            }
        }
    }

    @SubscribeEvent
    public void initGuiPost(GuiScreenEvent.InitGuiEvent.Post e)
    {
        if(e.getGui() instanceof GuiExtendedInventory)
        {
            // i and j are the top-left corner of a centred 176 by 174 panel. The button sits to
            // its left: for text 40 wide it starts at i-55, is 50 wide and ends at i-5.
            int i = (e.getGui().field_146294_l - 176) / 2;
            int j = (e.getGui().field_146295_m - 174) / 2;

            String glOffer = LucraftCoreUtil.translateToLocal("spylantern.gloffer");
            int glOfferWidth = mc.field_71466_p.func_78256_a(glOffer);
            // ID 60 is the value buttonPressPost matches to recognise this button.
            GuiButton btnGlOffer = new GuiButtonExt(60, i - glOfferWidth - 10 - 5, j + 5, glOfferWidth + 10, 18, glOffer);
            e.getButtonList().add(btnGlOffer);

            ILanternData data = mc.field_71439_g.getCapability(ILanternData.LANTERN_DATA, null);
            // The button is always added but visible only while the green lantern offer has been
            // made at least once and not yet accepted.
            if(!data.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN) && data.isOfferedOnce(EnumLanternCorps.GREEN_LANTERN))
            {
                btnGlOffer.field_146125_m = true;
            }
            else
            {
                btnGlOffer.field_146125_m = false;
            }
        }
    }

    @SubscribeEvent
    public void buttonPressPost(GuiScreenEvent.ActionPerformedEvent.Post e)
    {
        if(e.getGui() instanceof GuiExtendedInventory)
        {
            ILanternData data = mc.field_71439_g.getCapability(ILanternData.LANTERN_DATA, null);
            // The visibility conditions are checked again, so a press opens the offer GUI only
            // while the offer is still pending; the position arguments are passed as zeros.
            if(e.getButton().field_146127_k == 60 && !data.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN) && data.isOfferedOnce(EnumLanternCorps.GREEN_LANTERN))
            {
                mc.field_71439_g.openGui(LCUMod.instance, LCUReference.guiGLOffer, mc.field_71439_g.field_70170_p, 0, 0, 0);
            }
        }
    }
}
