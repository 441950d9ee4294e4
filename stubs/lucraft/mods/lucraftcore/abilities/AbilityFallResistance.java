// Stand-in for Lucraft Core's passive fall resistance: falls shorter than the amount plus three
// blocks do no harm.
package lucraft.mods.lucraftcore.abilities;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityFallResistance extends Ability {
	private final float amount;

	public AbilityFallResistance(EntityPlayer player, float amount) {
		super(player);
		this.amount = amount;
	}

	@Override
	public boolean showInAbilityBar() { return false; }

	@Override
	public void updateTick() {
		if (isUnlocked() && player.field_70143_R <= amount + 3) player.field_70143_R = Math.min(player.field_70143_R, 3);
	}
}
