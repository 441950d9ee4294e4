/*
 * Defines the Green Lantern superpower: its registry name, level cap, default abilities, icon,
 * player renderer and per-player handler. It also turns on customizing and supplies the default
 * style tag plus the customizer screen that edits it. Both use the keys selectedMask,
 * selectedChest, selectedLegs and selectedBoots.
 */
package gardalia.mods.greenlantern.superpowers.greenlantern;

import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.abilities.AbilityFallResistance;
import lucraft.mods.lucraftcore.abilities.AbilityHealing;
import lucraft.mods.lucraftcore.client.gui.GuiCustomizer;
import lucraft.mods.lucraftcore.superpower.ISuperpowerPlayerRenderer;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import gardalia.mods.greenlantern.ability.AbilityAura;
import gardalia.mods.greenlantern.ability.AbilityProjectiles;
import gardalia.mods.greenlantern.ability.AbilitySuit;
import gardalia.mods.greenlantern.ability.AbilityWeapons;
import gardalia.mods.greenlantern.ability.greenlantern.AbilityGreenLantern;
import gardalia.mods.greenlantern.util.LCUReference;

public class SuperpowerGreenLantern extends Superpower {
    
    public SuperpowerGreenLantern() {
        super("greenLantern");
        this.setRegistryName("greenLantern");
    }

    /**
     * Each call creates a new GreenLanternPlayerHandler for the given player.
     */
    public SuperpowerPlayerHandler getNewSuperpowerHandler(EntityPlayer player) {
        return new GreenLanternPlayerHandler(player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderIcon(Minecraft mc, int x, int y) {
        GlStateManager.func_179124_c(1, 1, 1);
        mc.field_71446_o.func_110577_a(LCUReference.SUPERPOWER_TEXTURE);
        // Draws a 32 by 32 region from the texture's top-left corner at x, y.
        mc.field_71462_r.func_73729_b(x, y, 0, 0, 32, 32);
    }

    public boolean canLevelUp() {
        return true;
    }

    public int getMaxLevel() {
        // Levels go up to 30, and the level-gated abilities below fall within that range.
        return 30;
    }

    @Override
    protected List<Ability> addDefaultAbilities(EntityPlayer player, List<Ability> list) {
        // Every ability starts unlocked. Projectiles also require level 3, and suit and weapons
        // require level 5; the others set no level requirement here.
        list.add(new AbilityGreenLantern(player).setUnlocked(true));
        list.add(new AbilityHealing(player, 12000, 1.0F, true).setUnlocked(true));
        list.add(new AbilityFallResistance(player,0).setUnlocked(true));
        list.add(new AbilityAura(player).setUnlocked(true));
        list.add(new AbilityProjectiles(player).setUnlocked(true).setRequiredLevel(3));
        list.add(new AbilitySuit(player).setUnlocked(true).setRequiredLevel(5));
        list.add(new AbilityWeapons(player).setUnlocked(true).setRequiredLevel(5));

        // Returns whatever the parent returns for the filled list.
        return super.addDefaultAbilities(player, list);
    }

    @Override
    public ISuperpowerPlayerRenderer getPlayerRenderer() {
        return new GreenLanternPlayerRenderer();
    }

    public boolean canCustomize() {
        return true;
    }

    public NBTTagCompound getDefaultStyleTag() {
        NBTTagCompound tag = new NBTTagCompound();
        // Each piece starts at index 0, the first entry of Lantern.green_lanterns, under the keys
        // GuiGreenLanternCustomizer reads and writes.
        tag.func_74768_a("selectedMask", 0);
        tag.func_74768_a("selectedChest", 0);
        tag.func_74768_a("selectedLegs", 0);
        tag.func_74768_a("selectedBoots", 0);
        return tag;
    }

    @SideOnly(Side.CLIENT)
    public GuiCustomizer getCustomizerGui(EntityPlayer player){
        // The player argument is unused; the screen reads the local player itself.
        return new GuiGreenLanternCustomizer();
    }
}
