// Stand-in for Lucraft Core's one-shot ability.
package lucraft.mods.lucraftcore.abilities;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbilityAction extends Ability {
	public AbilityAction(EntityPlayer player) { super(player); }
}
