/*
 * Sends the client's copy of the lantern data to the server, which takes only the Green Lantern
 * offer flags from it. The handler rebuilds a separate LanternData from the tag for comparison. It
 * changes the player's real capability only through acceptOffer and setIsOfferedOnce, and ignores
 * every other value in the tag, karma included.
 */
package gardalia.mods.greenlantern.network.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.util.EnumLanternCorps;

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
            WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            world.func_152344_a(() -> {
                ILanternData.LanternData data = (ILanternData.LanternData) ctx.getServerHandler().field_147369_b.getCapability(ILanternData.LANTERN_DATA, null);
                // The received state goes into a new LanternData rather than into the capability,
                // so the tag cannot overwrite values the server holds.
                ILanternData.LanternData sent = new ILanternData.LanternData(ctx.getServerHandler().field_147369_b);
                sent.deserializeNBT(message.tag);
                // Only the player's answer to an offer that is open on the server is taken.
                if (data.isKarmaMet(EnumLanternCorps.GREEN_LANTERN) && !data.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN)) {
                    // Example: with karma met and no acceptance on the server, a tag marked
                    // accepted sets acceptance. A tag marked only as offered once sets
                    // offered-once, if the server lacked it. Acceptance is checked first, so a tag
                    // with both flags sets only acceptance.
                    if (sent.isOfferAccepted(EnumLanternCorps.GREEN_LANTERN))
                        data.acceptOffer(EnumLanternCorps.GREEN_LANTERN, true);
                    else if (sent.isOfferedOnce(EnumLanternCorps.GREEN_LANTERN) && !data.isOfferedOnce(EnumLanternCorps.GREEN_LANTERN))
                        data.setIsOfferedOnce(EnumLanternCorps.GREEN_LANTERN, true);
                }
            });
            return null;
        }
    }
}
