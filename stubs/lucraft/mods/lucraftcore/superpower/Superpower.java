// Stand-in for Lucraft Core's superpower: a registry entry that makes the per-player handler
// and its default abilities, with levels, an icon and an optional customizer.
package lucraft.mods.lucraftcore.superpower;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.client.gui.GuiCustomizer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Superpower extends IForgeRegistryEntry.Impl<Superpower> {
	public static final IForgeRegistry.Simple<Superpower> SUPERPOWER_REGISTRY = new IForgeRegistry.Simple<>("superpower");

	private final String name;

	public Superpower(String name) { this.name = name; }

	public String getUnlocalizedName() { return name; }
	public String getDisplayName() { return net.minecraft.client.resources.I18n.func_135052_a("superpowers." + name + ".name"); }

	public abstract SuperpowerPlayerHandler getNewSuperpowerHandler(EntityPlayer player);

	/** A new handler with the power's default abilities and style. */
	public SuperpowerPlayerHandler createHandler(EntityPlayer player) {
		SuperpowerPlayerHandler handler = getNewSuperpowerHandler(player);
		handler.getAbilities().addAll(addDefaultAbilities(player, new ArrayList<>()));
		handler.setStyleNBTTag(getDefaultStyleTag());
		return handler;
	}

	protected List<Ability> addDefaultAbilities(EntityPlayer player, List<Ability> list) { return list; }

	public void renderIcon(Minecraft mc, int x, int y) {}
	public boolean canLevelUp() { return false; }
	public int getMaxLevel() { return 1; }
	public ISuperpowerPlayerRenderer getPlayerRenderer() { return null; }
	public boolean canCustomize() { return false; }
	public NBTTagCompound getDefaultStyleTag() { return new NBTTagCompound(); }
	public GuiCustomizer getCustomizerGui(EntityPlayer player) { return null; }
}
