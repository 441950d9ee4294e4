// Stand-in for Lucraft Core's key bindings: one binding a key, and a press sent through both
// sides.
package lucraft.mods.lucraftcore.client;

import java.util.EnumMap;
import java.util.Map;

import lucraft.mods.lucraftcore.events.LucraftCoreKeyEvent;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

public class LucraftCoreKeyBindings {
	private static final Map<LucraftKeys, KeyBinding> BINDINGS = new EnumMap<>(LucraftKeys.class);

	static {
		for (LucraftKeys k : LucraftKeys.values()) BINDINGS.put(k, new KeyBinding(k.keyCode));
	}

	public static KeyBinding getKeyBindingFromKeyType(LucraftKeys key) { return BINDINGS.get(key); }

	/**
	 * A press: the client event first, then, unless cancelled, the server event and, unless that
	 * is cancelled too, the ability the key stands for.
	 */
	public static void press(EntityPlayer client, EntityPlayer server, LucraftKeys key) {
		if (MinecraftForge.EVENT_BUS.post(new LucraftCoreKeyEvent.Client(key, true))) return;
		if (MinecraftForge.EVENT_BUS.post(new LucraftCoreKeyEvent.Server(server, key, true))) return;
		SuperpowerHandler.onKeyPressed(server, key);
	}
}
