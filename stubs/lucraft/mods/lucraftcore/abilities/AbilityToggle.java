// Stand-in for Lucraft Core's on/off ability; its action flips it.
package lucraft.mods.lucraftcore.abilities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Action flips an enabled flag, which NBT saves beside the base fields.
 */
public abstract class AbilityToggle extends Ability {
	private boolean enabled;

	public AbilityToggle(EntityPlayer player) { super(player); }

	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	@Override
	public void action() { enabled = !enabled; }

	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		super.writeToNBT(nbt).func_74757_a("Enabled", enabled);
		return nbt;
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt) {
		super.readFromNBT(nbt);
		enabled = nbt.func_74767_n("Enabled");
	}
}
