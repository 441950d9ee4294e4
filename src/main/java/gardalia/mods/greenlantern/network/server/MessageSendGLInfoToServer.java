/*
 * Tells the server which weapon or projectile the player picked. index holds the choice, and
 * isWeapon says which of the two GreenLanternPlayerHandler fields gets it. The server handler
 * stores the value, then calls sendSuperpowerUpdatePacket for the same player so the changed
 * handler state goes back out.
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

public class MessageSendGLInfoToServer implements IMessage {

    private int index;
    private boolean isWeapon;

    public MessageSendGLInfoToServer() {
    }

    public MessageSendGLInfoToServer(int index,boolean isWeapon) {
        this.index = index;
        this.isWeapon = isWeapon;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.index = buf.readInt();
        this.isWeapon = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.index);
        buf.writeBoolean(this.isWeapon);
    }

    public static class Handler implements IMessageHandler<MessageSendGLInfoToServer, IMessage> {
        @Override
        public IMessage onMessage(MessageSendGLInfoToServer message, MessageContext ctx) {
            WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            world.func_152344_a(() -> {
                GreenLanternPlayerHandler data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(ctx.getServerHandler().field_147369_b, GreenLanternPlayerHandler.class);
                // Example: index 2 with isWeapon true sets chosenWeapon to 2 and leaves
                // chosenProjectile as it was; with isWeapon false, the reverse happens. The index
                // is stored as sent, with no range check here.
                if (message.isWeapon) {
                    data.chosenWeapon = message.index;
                }else{
                    data.chosenProjectile = message.index;
                }
                LucraftCoreUtil.sendSuperpowerUpdatePacket(ctx.getServerHandler().field_147369_b);
            });
            return null;
        }
    }
}
