// Stand-in for Lucraft Core's per-player data: karma, the superpower with its handler, and the
// abilities of the suit worn; saved with the player and kept through death.
package lucraft.mods.lucraftcore.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.suitset.SuitSet;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LucraftPlayerData implements ICapabilitySerializable<NBTTagCompound> {
	public static final Capability<LucraftPlayerData> CAPABILITY = new Capability<>("lucraftcore:player_data");

	public final EntityPlayer player;
	public int karma;
	public Superpower superpower;
	public SuperpowerPlayerHandler handler;
	private final Map<SuitSet, List<Ability>> suitAbilities = new HashMap<>();

	public LucraftPlayerData(EntityPlayer player) { this.player = player; }

	public static LucraftPlayerData get(EntityPlayer player) { return player.getCapability(CAPABILITY, null); }

	@SubscribeEvent
	public static void attach(AttachCapabilitiesEvent<Entity> e) {
		if (e.getObject() instanceof EntityPlayer) e.addCapability(new ResourceLocation("lucraftcore", "player_data"), new LucraftPlayerData((EntityPlayer) e.getObject()));
	}

	/** A respawned player keeps karma and superpower. */
	@SubscribeEvent
	public static void clone(PlayerEvent.Clone e) {
		get(e.getEntityPlayer()).deserializeNBT(get(e.getOriginal()).serializeNBT());
	}

	/** The suit's abilities for this player, made once a suit. */
	public List<Ability> getSuitAbilities(SuitSet suit) {
		return suitAbilities.computeIfAbsent(suit, s -> s.createDefaultAbilities(player, new ArrayList<>()));
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == CAPABILITY; }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capability == CAPABILITY ? (T) this : null; }

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("Karma", karma);
		if (superpower != null) {
			nbt.func_74778_a("Superpower", superpower.getRegistryName().toString());
			nbt.func_74782_a("Handler", handler.writeToNBT(new NBTTagCompound()));
		}
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		karma = nbt.func_74762_e("Karma");
		superpower = nbt.func_74764_b("Superpower") ? Superpower.SUPERPOWER_REGISTRY.getValue(new ResourceLocation(nbt.func_74779_i("Superpower"))) : null;
		handler = superpower == null ? null : superpower.createHandler(player);
		if (handler != null) handler.readFromNBT(nbt.func_74775_l("Handler"));
	}
}
