// Stand-in for Minecraft's active potion effect.
package net.minecraft.potion;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private final int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion func_188419_a() { return potion; }
	public int func_76458_c() { return amplifier; }
	/** One tick passes; false once it has run out. */
	public boolean tick() { return --duration > 0; }
}
