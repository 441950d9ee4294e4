// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) { this.gui = gui; }
	public GuiScreen getGui() { return gui; }

	public static class InitGuiEvent extends GuiScreenEvent {
		private final List<GuiButton> buttonList;

		public InitGuiEvent(GuiScreen gui, List<GuiButton> buttonList) {
			super(gui);
			this.buttonList = buttonList;
		}

		public List<GuiButton> getButtonList() { return buttonList; }

		public static class Post extends InitGuiEvent {
			public Post(GuiScreen gui, List<GuiButton> buttonList) { super(gui, buttonList); }
		}
	}

	public static class ActionPerformedEvent extends GuiScreenEvent {
		private final GuiButton button;

		/**
		 * Takes no button list, unlike Forge's, which also carries the screen's buttons.
		 */
		public ActionPerformedEvent(GuiScreen gui, GuiButton button) {
			super(gui);
			this.button = button;
		}

		public GuiButton getButton() { return button; }

		public static class Post extends ActionPerformedEvent {
			public Post(GuiScreen gui, GuiButton button) { super(gui, button); }
		}
	}
}
