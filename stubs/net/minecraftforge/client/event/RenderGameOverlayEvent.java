// Stand-in for Forge's HUD drawing events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	/**
	 * Only the experience bar is listed, while Forge names every HUD element.
	 */
	public enum ElementType { EXPERIENCE }

	private final ElementType type;
	private final ScaledResolution resolution;

	public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
		this.type = type;
		this.resolution = resolution;
	}

	public ElementType getType() { return type; }
	public ScaledResolution getResolution() { return resolution; }

	public static class Post extends RenderGameOverlayEvent {
		public Post(ElementType type, ScaledResolution resolution) { super(type, resolution); }
	}
}
