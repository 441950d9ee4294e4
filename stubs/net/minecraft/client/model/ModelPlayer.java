// Stand-in for Minecraft's player model, slim-armed or not.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
	public final boolean smallArms;

	public ModelPlayer(float scale, boolean smallArms) { this.smallArms = smallArms; }
}
