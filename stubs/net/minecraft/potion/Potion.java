// Stand-in for Minecraft's potion type.
package net.minecraft.potion;

public class Potion {
	public Potion(String name) {}
}
