/*
 * An action ability that equips a full lantern armor set. The four pieces are chosen from the
 * superpower style NBT. It is offered only while the Green Lantern power is active and hasSuit
 * finds no ItemLanternArmor worn. action overwrites all four armor slots when at least one slot is
 * empty or already holds lantern armor.
 */
package gardalia.mods.greenlantern.ability;

import lucraft.mods.lucraftcore.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import gardalia.mods.greenlantern.items.ItemLanternArmor;
import gardalia.mods.greenlantern.lanterns.Lantern;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

public class AbilitySuit extends AbilityAction {

	public AbilitySuit(EntityPlayer player) {
		super(player);
	}

	@Override
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) 
	{
		// The matrix push and pop bracket the color change, so the black tint applies only to this
		// 16x16 empty-chestplate icon.
		GlStateManager.func_179094_E();
		GlStateManager.func_179131_c(0.0F, 0.0F, 0.0F, 1.0F);
		mc.func_110434_K().func_110577_a(new ResourceLocation("textures/items/empty_armor_slot_chestplate.png"));
		Gui.func_146110_a(x, y, 0.0F, 0.0F, 16, 16, 16F, 16F);
		GlStateManager.func_179121_F();
	}

	@Override
	public boolean checkConditions()
	{
		GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
		return gl_data != null && gl_data.isSuperpowerActive && !hasSuit(player);
	}

	@Override
	public boolean showInAbilityBar() {
		return checkConditions();
	}

	@Override
	public void action() 
	{
		// Each style key holds an index into Lantern.green_lanterns, so the pieces can come from
		// different lanterns. For example, selectedMask 0 and selectedChest 2 give a helmet from
		// entry 0 and a chestplate from entry 2. A missing key reads as 0.
		final NBTTagCompound old = SuperpowerHandler.getSuperpowerPlayerHandler(player).getStyleNBTTag();
        
        ItemStack mask = Lantern.green_lanterns.get(old.func_74762_e("selectedMask")).getStackHelmet();
        ItemStack chest = Lantern.green_lanterns.get(old.func_74762_e("selectedChest")).getStackChestplate();
        ItemStack legs = Lantern.green_lanterns.get(old.func_74762_e("selectedLegs")).getStackLegs();
        ItemStack boots = Lantern.green_lanterns.get(old.func_74762_e("selectedBoots")).getStackBoots();
        
        // The suit is applied if any slot holds lantern armor or any slot is empty. Only four
        // non-lantern items in all four slots block it. For example, full iron armor leaves
        // nothing changed. Iron armor without boots swaps in all four lantern pieces.
        if ((!player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemLanternArmor) ||
        	(!player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemLanternArmor) ||
        	(!player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemLanternArmor) ||
        	(!player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemLanternArmor) ||
        	(player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() ||
        	player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() ||
        	player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() ||
        	player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b()))
        {
	        // Slot number 100 plus the armor index addresses an armor slot. For example, HEAD
	        // (index 3) becomes 103 and FEET (index 0) becomes 100. All four slots are
	        // overwritten; what they held goes back to the inventory first.
	        player.func_191521_c(player.func_184582_a(EntityEquipmentSlot.HEAD));
	        player.func_174820_d(100 + EntityEquipmentSlot.HEAD.func_188454_b(), mask);
	        player.func_191521_c(player.func_184582_a(EntityEquipmentSlot.CHEST));
	        player.func_174820_d(100 + EntityEquipmentSlot.CHEST.func_188454_b(), chest);
	        player.func_191521_c(player.func_184582_a(EntityEquipmentSlot.LEGS));
	        player.func_174820_d(100 + EntityEquipmentSlot.LEGS.func_188454_b(), legs);
	        player.func_191521_c(player.func_184582_a(EntityEquipmentSlot.FEET));
	        player.func_174820_d(100 + EntityEquipmentSlot.FEET.func_188454_b(), boots);
        }
	}
	
	/**
	 * The method returns true exactly when at least one armor slot holds ItemLanternArmor. The
	 * last check returns false on both paths, so only the first four checks decide the result.
	 */
	public boolean hasSuit(EntityPlayer player) 
	{
		if (!player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemLanternArmor) return true;
		if (!player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemLanternArmor) return true;
		if (!player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemLanternArmor) return true;
		if (!player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b() && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemLanternArmor) return true;
		if (!player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() &&
    		!player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() &&
    		!player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b() &&
    		!player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b()
    		)
		{
			return false;
		}
		return false;
	}

	@Override
	public int getRequiredLevel() {
		// Level 5 is required.
		return 5;
	}

}
