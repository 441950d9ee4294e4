// Stand-in for Forge's simple channel: each message is written to bytes, read into a fresh
// instance and handed to the handler registered for the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

	/** The server twin that client messages come from; set by the host. */
	public static EntityPlayerMP serverPlayer;
	/** Every message delivered, "side:Class", for the host's status. */
	public static final List<String> delivered = new ArrayList<>();

	public final String name;
	private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();
	private final Map<Class<?>, Integer> ids = new HashMap<>();

	public SimpleNetworkWrapper(String name) { this.name = name; }

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int id, Side side) {
		if (ids.containsValue(id) && !Integer.valueOf(id).equals(ids.get(type))) throw new IllegalArgumentException("Discriminator " + id + " is taken");
		try {
			ids.put(type, id);
			handlers.put(side + ":" + type.getName(), (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public int messageCount() { return ids.size(); }

	public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }

	/**
	 * Ignores the player, while Forge sends only to that player's connection.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT); }

	/**
	 * Runs the handler at once on the calling thread, while Forge runs it later on a network
	 * thread.
	 */
	private void deliver(IMessage message, Side side) {
		IMessageHandler<IMessage, ?> handler = handlers.get(side + ":" + message.getClass().getName());
		if (handler == null) throw new IllegalStateException(message.getClass().getSimpleName() + " has no handler on the " + side);
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage copy = message.getClass().getDeclaredConstructor().newInstance();
			copy.fromBytes(buf);
			delivered.add(side + ":" + message.getClass().getSimpleName());
			handler.onMessage(copy, new MessageContext(side, side == Side.SERVER ? new NetHandlerPlayServer(serverPlayer) : null));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
