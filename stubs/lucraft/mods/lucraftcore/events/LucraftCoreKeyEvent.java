// Stand-in for Lucraft Core's key events, on the client and then on the server.
package lucraft.mods.lucraftcore.events;

import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LucraftCoreKeyEvent extends Event {
	public final LucraftKeys type;
	public final boolean pressed;

	public LucraftCoreKeyEvent(LucraftKeys type, boolean pressed) {
		this.type = type;
		this.pressed = pressed;
	}

	public static class Client extends LucraftCoreKeyEvent {
		public Client(LucraftKeys type, boolean pressed) { super(type, pressed); }
	}

	public static class Server extends LucraftCoreKeyEvent {
		public final EntityPlayer player;

		public Server(EntityPlayer player, LucraftKeys type, boolean pressed) {
			super(type, pressed);
			this.player = player;
		}
	}
}
