// Stand-in for Minecraft's facing property.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;

	/**
	 * Unlike Minecraft's, this keeps no allowed facings.
	 */
	public PropertyDirection(String name) { this.name = name; }
	@Override
	public String func_177701_a() { return name; }
}
