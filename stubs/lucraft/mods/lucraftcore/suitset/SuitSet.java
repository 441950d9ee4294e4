// Stand-in for Lucraft Core's suit set: four armour pieces with names, a tab, and the abilities
// offered while the suit is worn.
package lucraft.mods.lucraftcore.suitset;

import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public abstract class SuitSet {
	private final String name;

	public SuitSet(String name) { this.name = name; }

	/** The suit of the chest piece, when that suit counts as worn. */
	public static SuitSet getSuitSet(EntityLivingBase entity) {
		Item chest = entity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
		if (chest instanceof ItemSuitSetArmor) {
			SuitSet s = ((ItemSuitSetArmor) chest).getSuitSet();
			if (s.hasArmorOn(entity)) return s;
		}
		return null;
	}

	public String getRegistryName() { return name; }
	public String getUnlocalizedName() { return name; }
	public String getModId() { return "lucraftcore"; }
	public String getDisplayName() { return LucraftCoreUtil.translateToLocal("suitset." + name + ".name"); }

	public String getDisplayNameForItem(Item item, ItemStack stack, EntityEquipmentSlot slot) {
		return getDisplayName() + " " + LucraftCoreUtil.translateToLocal(getSuffix(item, stack, slot));
	}

	public String getSuffix(Item item, ItemStack stack, EntityEquipmentSlot slot) { return "lucraftcore.info." + slot.name().toLowerCase(); }

	public boolean canOpenHelmet() { return false; }
	public boolean hasGlowyThings(EntityLivingBase entity, EntityEquipmentSlot slot) { return false; }
	public float getArmorModelScale(EntityEquipmentSlot slot) { return 0.0F; }
	public ItemArmor.ArmorMaterial getArmorMaterial(EntityEquipmentSlot slot) { return ItemArmor.ArmorMaterial.IRON; }
	public CreativeTabs getCreativeTab() { return null; }

	public abstract Item getHelmet();
	public abstract Item getChestplate();
	public abstract Item getLegs();
	public abstract Item getBoots();

	public ItemStack getStackHelmet() { return new ItemStack(getHelmet()); }
	public ItemStack getStackChestplate() { return new ItemStack(getChestplate()); }
	public ItemStack getStackLegs() { return new ItemStack(getLegs()); }
	public ItemStack getStackBoots() { return new ItemStack(getBoots()); }

	public boolean hasArmorOn(EntityLivingBase entity) {
		return entity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == getHelmet() && entity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == getChestplate()
				&& entity.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == getLegs() && entity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == getBoots();
	}

	protected List<Ability> addDefaultAbilities(EntityPlayer player, List<Ability> list) { return list; }

	public List<Ability> createDefaultAbilities(EntityPlayer player, List<Ability> list) { return addDefaultAbilities(player, list); }

	public Ability getSuitAbilityForKey(LucraftKeys key, List<Ability> list) { return null; }
}
