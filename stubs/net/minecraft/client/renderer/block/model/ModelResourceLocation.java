// Stand-in for Minecraft's model name with a variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String name, String variant) {
		super(name);
		// The variant is kept as given, while Minecraft's lowercases it.
		this.variant = variant;
	}

	public ModelResourceLocation(ResourceLocation name, String variant) { this(name.toString(), variant); }

	@Override
	public String toString() { return super.toString() + "#" + variant; }
}
