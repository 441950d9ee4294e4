/*
 * Pushes lantern data to the client as an NBT tag. The constructor serializes a LanternData, and
 * toBytes and fromBytes move the tag. The client handler then feeds the tag through deserializeNBT
 * into the LanternData capability of the client's own player.
 */
package gardalia.mods.greenlantern.network.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import gardalia.mods.greenlantern.capability.ILanternData;

public class MessageUpdateLanternEnergyData implements IMessage {

    private NBTTagCompound tag;

    /**
     * Used by Forge to make an empty instance; tag stays null until fromBytes reads it.
     */
    public MessageUpdateLanternEnergyData() {
    }

    public MessageUpdateLanternEnergyData(ILanternData.LanternData data) {
        this.tag = data.serializeNBT();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tag = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.tag);
    }


    public static class Handler implements IMessageHandler<MessageUpdateLanternEnergyData, IMessage> {
        @Override
        public IMessage onMessage(MessageUpdateLanternEnergyData message, MessageContext ctx) {
            IThreadListener thread = Minecraft.func_71410_x();
            thread.func_152344_a(() -> {
                // The capability is cast to LanternData because deserializeNBT is called on that
                // class. It is looked up inside the scheduled task, so the player is read on the
                // thread that runs the task.
                ILanternData.LanternData data = (ILanternData.LanternData) Minecraft.func_71410_x().field_71439_g.getCapability(ILanternData.LANTERN_DATA,null);
                data.deserializeNBT(message.tag);
            });
            return null;
        }
    }
}
