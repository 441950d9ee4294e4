// Stand-in for Minecraft's movement causes.
package net.minecraft.entity;

public enum MoverType { SELF }
