/*
 * Carries one GUI id from server to client, and the client handler opens that GUI for its own
 * player through openGui, with LCUMod.instance as the mod and position 0, 0, 0. The int is the
 * only payload, so toBytes and fromBytes each move exactly four bytes.
 */
package gardalia.mods.greenlantern.network.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import gardalia.mods.greenlantern.LCUMod;

public class MessageOpenGui implements IMessage {

    private int guiId;

    /**
     * Forge makes an empty message with this constructor before fromBytes fills guiId.
     */
    public MessageOpenGui() {
    }

    public MessageOpenGui(int guiId) {
        this.guiId = guiId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.guiId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.guiId);
    }


    public static class Handler implements IMessageHandler<MessageOpenGui, IMessage> {
        @Override
        public IMessage onMessage(MessageOpenGui message, MessageContext ctx) {
            IThreadListener thread = Minecraft.func_71410_x();
            // The GUI is opened from a task handed to the client's IThreadListener instead of on
            // the network thread that calls onMessage.
            thread.func_152344_a(() -> {
                EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
                player.openGui(LCUMod.instance, message.guiId, player.field_70170_p, 0, 0, 0);
            });
            // No reply is sent back.
            return null;
        }
    }
}
