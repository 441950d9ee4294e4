// Stand-in for Minecraft's damage source.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public final String type;
	private final Entity direct;

	/**
	 * The true source is dropped, so the thrower is not kept, unlike Minecraft.
	 */
	public DamageSource(String type, Entity direct, Entity trueSource) { this.type = type; this.direct = direct; }

	public static DamageSource func_76356_a(Entity projectile, Entity thrower) { return new DamageSource("thrown", projectile, thrower); }
	public static DamageSource func_76365_a(net.minecraft.entity.player.EntityPlayer player) { return new DamageSource("player", player, player); }
	public static final DamageSource field_76379_h = new DamageSource("fall", null, null);
	public static final DamageSource field_76375_l = new DamageSource("explosion", null, null);

	public Entity func_76364_f() { return direct; }
}
