// Stand-in for Forge's field-of-view update event.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FOVUpdateEvent extends Event {
	private float newfov;

	/**
	 * No player or original fov is kept, unlike Forge.
	 */
	public FOVUpdateEvent(float fov) { this.newfov = fov; }

	public float getNewfov() { return newfov; }
	public void setNewfov(float newfov) { this.newfov = newfov; }
}
