/*
 * Defines a suit set whose four armor pieces are created and registered with the item registry.
 * Subclasses are added to a static list by preInit. When the item registry event fires, each
 * listed lantern builds its four armor items, and every non-null one is registered. The same
 * fields also drive model locations, translated names, the armor scale and the chest-based check
 * for whether the suit is worn.
 */
package gardalia.mods.greenlantern.lanterns;

import java.util.ArrayList;

import lucraft.mods.lucraftcore.suitset.SuitSet;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.items.ItemLanternArmor;
import gardalia.mods.greenlantern.lanterns.greenlantern.LanternHalJordanGL;
import gardalia.mods.greenlantern.lanterns.greenlantern.LanternJohnStewartGL;
import gardalia.mods.greenlantern.lanterns.greenlantern.LanternKyleRaynerGL;

@Mod.EventBusSubscriber
public class Lantern extends SuitSet
{

	/**
	 * Lanterns whose items are built and registered by registerItems(RegistryEvent). The list is
	 * filled by registerGreenLanternType.
	 */
	public static ArrayList<Lantern> green_lanterns = new ArrayList<Lantern>();
	public static LanternHalJordanGL greenLanternHalJordan = new LanternHalJordanGL();
	public static LanternJohnStewartGL greenLanternJohnStewart = new LanternJohnStewartGL();
	public static LanternKyleRaynerGL greenLanternKyleRayner = new LanternKyleRaynerGL();

	/**
	 * Set only by registerItems(); until then they are null and the getters return null.
	 */
	public Item mask, chest, legs, boots;
	/**
	 * Chosen in the constructor; it picks the head model scale in getArmorModelScale.
	 */
	private boolean isHeadAMask;

	/**
	 * Must run before the item registry event, or the static list is empty and no lantern items
	 * get registered.
	 */
	public static void preInit()
	{
		registerGreenLanternType(greenLanternHalJordan);
		registerGreenLanternType(greenLanternJohnStewart);
		registerGreenLanternType(greenLanternKyleRayner);
	}

	/**
	 * For each listed lantern, builds fresh armor items first, then registers each one that is
	 * non-null. The order matters because the null checks read the fields that the build step just
	 * assigned.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> e)
	{
		for (Lantern lantern : green_lanterns)
		{
			lantern.registerItems();

			if (lantern.mask != null)
			{
				e.getRegistry().register(lantern.getHelmet());
			}
			if (lantern.chest != null)
			{
				e.getRegistry().register(lantern.getChestplate());
			}
			if (lantern.legs != null)
			{
				e.getRegistry().register(lantern.getLegs());
			}
			if (lantern.boots != null)
			{
				e.getRegistry().register(lantern.getBoots());
			}

		}

	}

	public static void registerGreenLanternType(Lantern lantern)
	{
		// Uses contains, so registering the same lantern twice adds it only once.
		if (!green_lanterns.contains(lantern))
			green_lanterns.add(lantern);
	}

	public Lantern(String name, boolean isHeadAMask)
	{
		super(name);
		this.isHeadAMask = isHeadAMask;
	}

	/**
	 * Each call makes four new items and replaces any earlier ones. It must therefore run once,
	 * before registration and model setup.
	 */
	public void registerItems()
	{
		this.mask = new ItemLanternArmor(this, EntityEquipmentSlot.HEAD);
		this.chest = new ItemLanternArmor(this, EntityEquipmentSlot.CHEST);
		this.legs = new ItemLanternArmor(this, EntityEquipmentSlot.LEGS);
		this.boots = new ItemLanternArmor(this, EntityEquipmentSlot.FEET);
	}

	/**
	 * Binds each non-null piece to the "spylantern:" + registry name + "_suit" model, with the
	 * variant mask, chest, legs or boots, at metadata 0.
	 */
	@SideOnly(Side.CLIENT)
	public void registerModels()
	{
		if (this.mask != null)
			ModelLoader.setCustomModelResourceLocation(this.getHelmet(), 0, new ModelResourceLocation("spylantern:" + this.getRegistryName() + "_suit", "mask"));
		if (this.chest != null)
			ModelLoader.setCustomModelResourceLocation(this.getChestplate(), 0, new ModelResourceLocation("spylantern:" + this.getRegistryName() + "_suit", "chest"));
		if (this.legs != null)
			ModelLoader.setCustomModelResourceLocation(this.getLegs(), 0, new ModelResourceLocation("spylantern:" + this.getRegistryName() + "_suit", "legs"));
		if (this.boots != null)
			ModelLoader.setCustomModelResourceLocation(this.getBoots(), 0, new ModelResourceLocation("spylantern:" + this.getRegistryName() + "_suit", "boots"));
	}

	@Override
	public boolean canOpenHelmet()
	{
		return true;
	}

	@Override
	public String getDisplayName()
	{
		return LucraftCoreUtil.translateToLocal("spylantern.lantern." + this.getUnlocalizedName() + ".name");
	}

	@Override
	public String getDisplayNameForItem(Item item, ItemStack stack, EntityEquipmentSlot armorType)
	{
		// The ".armor" translation is a template: %NAME becomes the translated suit name, and
		// %PART becomes the translated slot suffix.
		String name = LucraftCoreUtil.translateToLocal("spylantern.lantern." + this.getUnlocalizedName() + ".armor");
		name = name.replace("%NAME", getDisplayName()).replace("%PART", LucraftCoreUtil.translateToLocal(this.getSuffix(item, stack, armorType)));
		return name;
	}

	@Override
	public String getSuffix(Item item, ItemStack stack, EntityEquipmentSlot armorType)
	{
		// HEAD, and any slot other than CHEST, LEGS or FEET, falls back to the mask suffix.
		String suffix = "spylantern.info.mask_suffix";
		if (armorType == EntityEquipmentSlot.CHEST)
			suffix = "spylantern.info.chest_suffix";
		else if (armorType == EntityEquipmentSlot.LEGS)
			suffix = "spylantern.info.legs_suffix";
		else if (armorType == EntityEquipmentSlot.FEET)
			suffix = "spylantern.info.boots_suffix";

		return suffix;
	}

	@Override
	public Item getHelmet()
	{
		return mask;
	}

	@Override
	public Item getChestplate()
	{
		return chest;
	}

	@Override
	public Item getLegs()
	{
		return legs;
	}

	@Override
	public Item getBoots()
	{
		return boots;
	}

	@Override
	public ItemStack getStackHelmet()
	{
		return new ItemStack(mask);
	}

	@Override
	public ItemStack getStackChestplate()
	{
		return new ItemStack(chest);
	}

	@Override
	public ItemStack getStackLegs()
	{
		return new ItemStack(legs);
	}

	@Override
	public ItemStack getStackBoots()
	{
		return new ItemStack(boots);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return LCUMod.tabGLSuits;
	}

	@Override
	public String getModId()
	{
		return "spylantern";
	}

	@Override
	public float getArmorModelScale(EntityEquipmentSlot armorSlot)
	{
		// A head piece that is a mask scales by 0; any other head piece scales by 0.5, and every
		// other slot scales by 0.25.
		if (armorSlot == EntityEquipmentSlot.HEAD)
		{
			if (isHeadAMask)
				return 0;
			else
				return 0.5f;
		}
		return 0.25F;
	}

	@Override
	public ItemArmor.ArmorMaterial getArmorMaterial(EntityEquipmentSlot slot)
	{
		return ItemArmor.ArmorMaterial.CHAIN;
	}

	@Override
	public boolean hasArmorOn(EntityLivingBase entity)
	{
		// Only the chest slot is checked: the suit counts as worn when the item in the chest slot
		// is this lantern's chestplate, whatever the other slots hold.
		if (this.getChestplate() != null && entity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == this.getChestplate())
			return true;
		return false;
	}


}
