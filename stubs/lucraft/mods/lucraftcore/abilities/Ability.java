// Stand-in for Lucraft Core's ability: unlocked or not, a required level, conditions, an
// action with an optional cooldown, an icon; registered by class.
package lucraft.mods.lucraftcore.abilities;

import java.util.List;

import lucraft.mods.lucraftcore.superpower.Superpower;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Holds an unlocked flag, a required level and a cooldown. The base hooks do nothing or give fixed
 * defaults, and NBT saves only the unlocked flag and cooldown.
 */
public abstract class Ability {
	public static final IForgeRegistry.Simple<AbilityEntry> ABILITY_REGISTRY = new IForgeRegistry.Simple<>("ability");

	protected final EntityPlayer player;
	private boolean unlocked;
	private int requiredLevel;
	public int cooldown;

	public Ability(EntityPlayer player) { this.player = player; }

	public static Ability getAbilityFromClass(List<Ability> list, Class<? extends Ability> cls) {
		for (Ability a : list) if (cls.isInstance(a)) return a;
		return null;
	}

	public Ability setUnlocked(boolean unlocked) { this.unlocked = unlocked; return this; }
	public boolean isUnlocked() { return unlocked; }
	public Ability setRequiredLevel(int level) { requiredLevel = level; return this; }
	public int getRequiredLevel() { return requiredLevel; }

	public boolean checkConditions() { return true; }
	public boolean showInAbilityBar() { return true; }
	public void action() {}
	public void updateTick() {}
	public boolean hasCooldown() { return false; }
	public int getMaxCooldown() { return 0; }
	public Superpower getDependentSuperpower() { return null; }
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) {}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74757_a("Unlocked", unlocked);
		nbt.func_74768_a("Cooldown", cooldown);
		return nbt;
	}

	public void readFromNBT(NBTTagCompound nbt) {
		unlocked = nbt.func_74767_n("Unlocked");
		cooldown = nbt.func_74762_e("Cooldown");
	}

	public static class AbilityEntry extends IForgeRegistryEntry.Impl<AbilityEntry> {
		public final Class<? extends Ability> abilityClass;

		public AbilityEntry(Class<? extends Ability> abilityClass, ResourceLocation name) {
			this.abilityClass = abilityClass;
			setRegistryName(name);
		}
	}
}
