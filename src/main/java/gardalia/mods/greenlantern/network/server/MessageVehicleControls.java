/*
 * Sends the state of four driving keys from client to server, which passes them to updateInputs on
 * an EntityKyleRaynerCar. The four booleans travel as one byte each in the fixed order left,
 * right, front, back. That order must match in toBytes, fromBytes and the updateInputs call.
 */
package gardalia.mods.greenlantern.network.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import gardalia.mods.greenlantern.entities.vehicles.EntityKyleRaynerCar;

public class MessageVehicleControls implements IMessage{

    public boolean leftKeyDown;
    public boolean rightKeyDown;
    public boolean frontKeyDown;
    public boolean backKeyDown;

    public MessageVehicleControls() {
    }

    public MessageVehicleControls(boolean leftKeyDown, boolean rightKeyDown, boolean frontKeyDown, boolean backKeyDown) {
        this.leftKeyDown = leftKeyDown;
        this.rightKeyDown = rightKeyDown;
        this.frontKeyDown = frontKeyDown;
        this.backKeyDown = backKeyDown;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.leftKeyDown = buf.readBoolean();
        this.rightKeyDown = buf.readBoolean();
        this.frontKeyDown = buf.readBoolean();
        this.backKeyDown = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(this.leftKeyDown);
        buf.writeBoolean(this.rightKeyDown);
        buf.writeBoolean(this.frontKeyDown);
        buf.writeBoolean(this.backKeyDown);
    }

    public static class Handler implements IMessageHandler<MessageVehicleControls, IMessage> {
        @Override
        public IMessage onMessage(MessageVehicleControls message, MessageContext ctx) {
            WorldServer world = (WorldServer) ctx.getServerHandler().field_147369_b.field_70170_p;
            // The anonymous Runnable is scheduled on the server world's thread, just like the
            // lambdas in the other handlers.
            world.func_152344_a(new Runnable() {

                @Override
                public void run() {
                    // If func_184187_bx returns anything other than an EntityKyleRaynerCar, null
                    // included, the message is dropped. instanceof is false for null, so no
                    // separate null check is needed before the cast.
                    if (ctx.getServerHandler().field_147369_b.func_184187_bx() instanceof EntityKyleRaynerCar)
                        ((EntityKyleRaynerCar) ctx.getServerHandler().field_147369_b.func_184187_bx()).updateInputs(message.leftKeyDown, message.rightKeyDown, message.frontKeyDown, message.backKeyDown);
                }
            });
            return null;
        }
    }
}
