// Stand-in for Minecraft's movement keys of the client player.
package net.minecraft.util;

public class MovementInput {
	public float field_192832_b;
	public boolean field_187255_c;
	public boolean field_187256_d;
	public boolean field_187257_e;
	public boolean field_187258_f;
	public boolean field_78899_d;
}
