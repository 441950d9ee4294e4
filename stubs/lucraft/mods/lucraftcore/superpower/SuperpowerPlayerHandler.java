// Stand-in for Lucraft Core's per-player superpower state: abilities, XP and level (a level
// every 100 XP), the customizer's style; saved to NBT.
package lucraft.mods.lucraftcore.superpower;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SuperpowerPlayerHandler {
	public static final int XP_PER_LEVEL = 100;

	public final EntityPlayer player;
	public final Superpower superpower;
	private final List<Ability> abilities = new ArrayList<>();
	private int xp;
	private int level = 1;
	private NBTTagCompound style = new NBTTagCompound();

	public SuperpowerPlayerHandler(EntityPlayer player, Superpower superpower) {
		this.player = player;
		this.superpower = superpower;
	}

	public List<Ability> getAbilities() { return abilities; }

	public Ability getAbilityForKey(LucraftKeys key) { return null; }

	public int getLevel() { return level; }
	public int getXP() { return xp; }

	public void addXP(int amount) {
		if (!superpower.canLevelUp()) return;
		xp += amount;
		level = Math.min(superpower.getMaxLevel(), 1 + xp / XP_PER_LEVEL);
	}

	public NBTTagCompound getStyleNBTTag() { return style; }
	public void setStyleNBTTag(NBTTagCompound tag) { style = tag; }

	public void onUpdate(TickEvent.Phase phase) {}
	public void onRemovePower() {}

	public NBTTagCompound writeToNBT(NBTTagCompound compound) {
		compound.func_74768_a("XP", xp);
		compound.func_74768_a("Level", level);
		compound.func_74782_a("Style", style);
		NBTTagCompound abilityTag = new NBTTagCompound();
		for (int i = 0; i < abilities.size(); i++) abilityTag.func_74782_a(String.valueOf(i), abilities.get(i).writeToNBT(new NBTTagCompound()));
		compound.func_74782_a("Abilities", abilityTag);
		return compound;
	}

	public void readFromNBT(NBTTagCompound compound) {
		xp = compound.func_74762_e("XP");
		level = Math.max(1, compound.func_74762_e("Level"));
		style = compound.func_74764_b("Style") ? compound.func_74775_l("Style") : superpower.getDefaultStyleTag();
		NBTTagCompound abilityTag = compound.func_74775_l("Abilities");
		for (int i = 0; i < abilities.size(); i++)
			if (abilityTag.func_74764_b(String.valueOf(i))) abilities.get(i).readFromNBT(abilityTag.func_74775_l(String.valueOf(i)));
	}
}
