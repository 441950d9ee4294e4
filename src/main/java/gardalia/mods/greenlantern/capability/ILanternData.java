/*
 * Defines per-player lantern state (rotation counters, a cooldown, and per-corps offer, acceptance
 * and karma flags) and its single implementation, which serves as both the capability provider and
 * its NBT form. Storage delegates to LanternData's serializeNBT and deserializeNBT, so every
 * persisted field must be listed in both. Each mutator changes a field and then calls sync helpers
 * that send this object across the network. The rotation and cooldown setters only push from
 * server to client. The offer and karma setters call both directions, and each direction sends
 * only from its own side.
 */
package gardalia.mods.greenlantern.capability;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import gardalia.mods.greenlantern.LCUMod;
import gardalia.mods.greenlantern.network.client.MessageUpdateLanternEnergyData;
import gardalia.mods.greenlantern.network.server.MessageSyncLanternData;
import gardalia.mods.greenlantern.util.EnumLanternCorps;

public interface ILanternData {

    /**
     * Forge fills this in once the capability is registered; it stays null until then, which is
     * why the provider methods check it before comparing.
     */
    @CapabilityInject(ILanternData.class)
    Capability<ILanternData> LANTERN_DATA = null;

    public int getRotation();

    public int getLastRotation();

    public void increaseRotation(int rotation);
    public void setLastRotation(int value);

    public int getCooldown();

    public void setCooldown(int newCooldown, boolean increase);

    public boolean isOfferAccepted(EnumLanternCorps corp);

    public void acceptOffer(EnumLanternCorps corp, boolean _new);

    public boolean isOfferedOnce(EnumLanternCorps corp);

    public void setIsOfferedOnce(EnumLanternCorps corp, boolean _new);

    public boolean isKarmaMet(EnumLanternCorps corps);

    public void setIsKarmaMet(EnumLanternCorps corps, boolean _new);

    public static class Storage implements Capability.IStorage<ILanternData> {
        @Override
        public NBTBase writeNBT(Capability<ILanternData> capability, ILanternData instance, EnumFacing side) {
            // Any other ILanternData implementation writes null and is skipped on read, so only
            // LanternData instances persist.
            if (instance instanceof LanternData)
                return ((LanternData) instance).serializeNBT();
            return null;
        }

        @Override
        public void readNBT(Capability<ILanternData> capability, ILanternData instance, EnumFacing side, NBTBase nbt) {
            if (instance instanceof LanternData && nbt instanceof NBTTagCompound)
                ((LanternData) instance).deserializeNBT((NBTTagCompound) nbt);
        }
    }

    public static class LanternData implements ILanternData, ICapabilitySerializable<NBTTagCompound> {
        /**
         * Owning player: its world's side flag decides which sync direction actually sends, and on
         * the server it is cast to EntityPlayerMP as the message target.
         */
        private final EntityPlayer player;
        private int lastRotation;
        private int rotation;
        private int cooldown;

        /**
         * Each corps gets one accepted/offered pair, but only green and yellow have fields here,
         * and karma exists only for green.
         */
        private boolean isGLAccepted;
        private boolean offeredGLOnce;

        private boolean isYLAccepted;
        private boolean offeredYLOnce;

        private boolean isGLKarmaMet;

        public LanternData(EntityPlayer player) {
            this.player = player;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            // Every field is stored under a key equal to its own name, and deserializeNBT reads
            // the same keys, so renaming a key means changing both methods.
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("lastRotation", lastRotation);
            tag.func_74768_a("rotation", rotation);
            tag.func_74768_a("cooldown", cooldown);

            tag.func_74757_a("isGLAccepted", isGLAccepted);
            tag.func_74757_a("offeredGLOnce", offeredGLOnce);
            tag.func_74757_a("isYLAccepted", isYLAccepted);
            tag.func_74757_a("offeredYLOnce", offeredYLOnce);

            tag.func_74757_a("isGLKarmaMet", isGLKarmaMet);
            return tag;
        }

        @Override
        public void deserializeNBT(NBTTagCompound compound) {
            lastRotation = compound.func_74762_e("lastRotation");
            rotation = compound.func_74762_e("rotation");
            cooldown = compound.func_74762_e("cooldown");
            isGLAccepted = compound.func_74767_n("isGLAccepted");
            offeredGLOnce = compound.func_74767_n("offeredGLOnce");

            isYLAccepted = compound.func_74767_n("isYLAccepted");
            offeredYLOnce = compound.func_74767_n("offeredYLOnce");

            isGLKarmaMet = compound.func_74767_n("isGLKarmaMet");
        }

        public void syncServerToClient() {
            //if on server side
            if(!player.field_70170_p.field_72995_K)
                LCUMod.networkWrapper.sendTo(new MessageUpdateLanternEnergyData(this), (EntityPlayerMP) player);
        }

        public void syncClientToServer() {
            //if on client side
            if(player.field_70170_p.field_72995_K)
                LCUMod.networkWrapper.sendToServer(new MessageSyncLanternData(this));
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // Answers only for this mod's capability, and only after it has been injected.
            return LANTERN_DATA != null && capability == LANTERN_DATA;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            // Returns this object, cast to the requested type, when the capability matches;
            // otherwise it returns null.
            return LANTERN_DATA != null & capability == LANTERN_DATA ? LANTERN_DATA.<T>cast(this) : null;
        }

        @Override
        public int getRotation() {
            return this.rotation;
        }

        @Override
        public int getLastRotation() {
            return this.lastRotation;
        }

        @Override
        public void increaseRotation(int rotation) {
            // The argument is a delta rather than a new value: a rotation of 10 followed by
            // increaseRotation(5) gives 15. A negative argument lowers it, and no bound is
            // applied.
            this.rotation += rotation;
            syncServerToClient();
        }

        @Override
        public void setLastRotation(int value) {
            this.lastRotation = value;
            syncServerToClient();
        }

        @Override
        public int getCooldown() {
            return this.cooldown;
        }

        @Override
        public void setCooldown(int newCooldown, boolean increase) {
            // When increase is true the argument is a delta: with a cooldown of 5, setCooldown(3,
            // true) gives 8, while setCooldown(3, false) gives 3.
            if(!increase)
                this.cooldown = newCooldown;
            else
                this.cooldown = cooldown + newCooldown;
            syncServerToClient();
        }

        @Override
        public boolean isOfferAccepted(EnumLanternCorps corp) {
            // Any corps other than green or yellow falls back to the green flag.
            switch (corp){
                case GREEN_LANTERN:
                    return this.isGLAccepted;
                case YELLOW_LANTERN:
                    return this.isYLAccepted;

                default:
                    return this.isGLAccepted;
            }
        }

        @Override
        public void acceptOffer(EnumLanternCorps corp, boolean _new) {
            // Corps without a field are ignored here, but both syncs still run.
            if(corp == EnumLanternCorps.GREEN_LANTERN) {
                this.isGLAccepted = _new;
                System.out.println("Accepting Offer");
            }
            if(corp == EnumLanternCorps.YELLOW_LANTERN) {
                this.isYLAccepted = _new;
            }
            // Calling both directions lets this method work from either side: on the client only
            // the first sends, to the server, and on the server only the second sends, to the
            // client.
            syncClientToServer();
            syncServerToClient();
        }

        @Override
        public boolean isOfferedOnce(EnumLanternCorps corp) {

            switch (corp){
                case GREEN_LANTERN:
                    return this.offeredGLOnce;
                case YELLOW_LANTERN:
                    return this.offeredYLOnce;
                default:
                    return this.offeredGLOnce;
            }
        }

        @Override
        public void setIsOfferedOnce(EnumLanternCorps corp, boolean _new) {
            if(corp == EnumLanternCorps.GREEN_LANTERN) {
                this.offeredGLOnce = _new;
            }
            if(corp == EnumLanternCorps.YELLOW_LANTERN) {
                this.offeredYLOnce = _new;
            }
            syncClientToServer();
            syncServerToClient();
        }

        @Override
        public boolean isKarmaMet(EnumLanternCorps corps) {
            // Karma is tracked only for green; every other corps reads false.
            if(corps == EnumLanternCorps.GREEN_LANTERN)
                return this.isGLKarmaMet;

            return false;
        }

        @Override
        public void setIsKarmaMet(EnumLanternCorps corps, boolean _new) {
            if(corps == EnumLanternCorps.GREEN_LANTERN) {
                this.isGLKarmaMet = _new;
            }
            syncClientToServer();
            syncServerToClient();
            System.out.println("Setting isKarmaSet: " + _new);
        }
    }
}
