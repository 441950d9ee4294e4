package gardalia.mods.greenlantern.network.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import gardalia.mods.greenlantern.capability.ILanternData;

public class MessageSyncLanternData implements IMessage {

    private NBTTagCompound tag;

    public MessageSyncLanternData() {
    }

    public MessageSyncLanternData(ILanternData.LanternData lanternData) {
        this.tag = lanternData.serializeNBT();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tag = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.tag);
    }

    public static class Handler implements IMessageHandler<MessageSyncLanternData, IMessage> {

        public Handler() {
        }

        @Override
        public IMessage onMessage(MessageSyncLanternData message, MessageContext ctx) {
            WorldServer thread = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            thread.func_152344_a(() -> {
                ILanternData.LanternData data = (ILanternData.LanternData) ctx.getServerHandler().field_147369_b.getCapability(ILanternData.LANTERN_DATA, null);
                data.deserializeNBT(message.tag);
            });
            return null;
        }
    }
}
