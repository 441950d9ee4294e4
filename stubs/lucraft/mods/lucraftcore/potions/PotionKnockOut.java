// Stand-in for Lucraft Core's knock-out effect.
package lucraft.mods.lucraftcore.potions;

import net.minecraft.potion.Potion;

public class PotionKnockOut extends Potion {
	public static final PotionKnockOut POTION = new PotionKnockOut();

	public PotionKnockOut() { super("lucraftcore.knockout"); }
}
