// Stand-in for Minecraft's action results.
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS, FAIL }
