// Stand-in for Lucraft Core's keys: superpower actions and suit (armour) abilities.
package lucraft.mods.lucraftcore.util;

public enum LucraftKeys {
	ARMOR_1(LucraftKeyTypes.ARMOR_ACTION, 35), ARMOR_2(LucraftKeyTypes.ARMOR_ACTION, 36),
	SUPERPOWER_1(LucraftKeyTypes.SUPERPOWER_ACTION, 19), SUPERPOWER_2(LucraftKeyTypes.SUPERPOWER_ACTION, 33), SUPERPOWER_3(LucraftKeyTypes.SUPERPOWER_ACTION, 47),
	SUPERPOWER_4(LucraftKeyTypes.SUPERPOWER_ACTION, 34), SUPERPOWER_5(LucraftKeyTypes.SUPERPOWER_ACTION, 48);

	public enum LucraftKeyTypes { ARMOR_ACTION, SUPERPOWER_ACTION }

	public final LucraftKeyTypes type;
	public final int keyCode;

	LucraftKeys(LucraftKeyTypes type, int keyCode) {
		this.type = type;
		this.keyCode = keyCode;
	}
}
