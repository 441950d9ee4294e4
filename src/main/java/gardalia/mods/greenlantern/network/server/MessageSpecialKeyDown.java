/*
 * Reports a special key being pressed or released, together with its type, to the server. The
 * server copies both values into the player's GreenLanternPlayerHandler and then calls
 * sendSuperpowerUpdatePacket for that player. Each message overwrites the previous
 * isSpecialKeyDown and keyType.
 */
package gardalia.mods.greenlantern.network.server;

import io.netty.buffer.ByteBuf;

import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;

public class MessageSpecialKeyDown implements IMessage {

    private boolean isKeyDown;
    private int keyType;


    public MessageSpecialKeyDown() {
    }

    public MessageSpecialKeyDown(boolean isKeyDown, int keyType) {
        this.isKeyDown = isKeyDown;
        this.keyType = keyType;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The boolean comes first and the int second, matching toBytes; swapping either side would
        // misread the five bytes.
        this.isKeyDown = buf.readBoolean();
        this.keyType = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(this.isKeyDown);
        buf.writeInt(keyType);
    }

    public static class Handler implements IMessageHandler<MessageSpecialKeyDown, IMessage> {
        @Override
        public IMessage onMessage(MessageSpecialKeyDown message, MessageContext ctx) {
            WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            world.func_152344_a(() -> {
                GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(ctx.getServerHandler().field_147369_b, GreenLanternPlayerHandler.class);
                // Both fields are written in the same scheduled task, before the update packet
                // goes out, so that packet carries the key state and type from this one message.
                data.isSpecialKeyDown = message.isKeyDown;
                data.keyType = message.keyType;
                LucraftCoreUtil.sendSuperpowerUpdatePacket(ctx.getServerHandler().field_147369_b);
            });
            return null;
        }
    }
}
