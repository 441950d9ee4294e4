// Stand-in for Lucraft Core's passive healing: every so many ticks the player heals.
package lucraft.mods.lucraftcore.abilities;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityHealing extends Ability {
	private final int frequency;
	private final float amount;
	private int ticks;

	public AbilityHealing(EntityPlayer player, int frequency, float amount, boolean passive) {
		super(player);
		this.frequency = frequency;
		this.amount = amount;
	}

	@Override
	public boolean showInAbilityBar() { return false; }

	@Override
	public void updateTick() {
		if (isUnlocked() && !player.field_70170_p.field_72995_K && frequency > 0 && ++ticks % frequency == 0) player.func_70691_i(amount);
	}
}
