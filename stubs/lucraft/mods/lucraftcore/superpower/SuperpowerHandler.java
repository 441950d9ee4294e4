// Stand-in for Lucraft Core's superpower access: set, remove and read a player's power and
// handler, tick its abilities, and run the ability a key stands for.
package lucraft.mods.lucraftcore.superpower;

import java.util.ArrayList;
import java.util.List;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.suitset.SuitSet;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;
import lucraft.mods.lucraftcore.util.LucraftKeys;
import lucraft.mods.lucraftcore.util.LucraftPlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SuperpowerHandler {

	public static Superpower getSuperpower(EntityPlayer player) { return LucraftPlayerData.get(player).superpower; }
	public static boolean hasSuperpower(EntityPlayer player) { return getSuperpower(player) != null; }
	public static boolean hasSuperpower(EntityPlayer player, Superpower superpower) { return superpower != null && getSuperpower(player) == superpower; }
	public static SuperpowerPlayerHandler getSuperpowerPlayerHandler(EntityPlayer player) { return LucraftPlayerData.get(player).handler; }

	@SuppressWarnings("unchecked")
	public static <T extends SuperpowerPlayerHandler> T getSpecificSuperpowerPlayerHandler(EntityPlayer player, Class<T> type) {
		SuperpowerPlayerHandler h = getSuperpowerPlayerHandler(player);
		return type.isInstance(h) ? (T) h : null;
	}

	public static void setSuperpower(EntityPlayer player, Superpower superpower) {
		LucraftPlayerData data = LucraftPlayerData.get(player);
		if (data.handler != null) data.handler.onRemovePower();
		data.superpower = superpower;
		data.handler = superpower == null ? null : superpower.createHandler(player);
		LucraftCoreUtil.sendSuperpowerUpdatePacket(player);
	}

	public static void removeSuperpower(EntityPlayer player) { setSuperpower(player, null); }

	/** The client twin takes the server player's karma, power and handler NBT. */
	public static void syncToClient(EntityPlayer server) {
		// Copies the server player's data straight onto the player with the same UUID in the
		// client world, in one process, while Lucraft Core sends it to the client over the
		// network.
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer client = mc.field_71441_e == null ? null : mc.field_71441_e.func_152378_a(server.func_110124_au());
		if (client == null || client == server) return;
		LucraftPlayerData from = LucraftPlayerData.get(server), to = LucraftPlayerData.get(client);
		to.karma = from.karma;
		if (to.superpower != from.superpower) {
			to.superpower = from.superpower;
			to.handler = from.superpower == null ? null : from.superpower.createHandler(client);
		}
		if (to.handler != null) to.handler.readFromNBT(from.handler.writeToNBT(new net.minecraft.nbt.NBTTagCompound()));
	}

	/** The abilities on offer: the power's, then the worn suit's. */
	public static List<Ability> getAbilities(EntityPlayer player) {
		List<Ability> list = new ArrayList<>();
		SuperpowerPlayerHandler h = getSuperpowerPlayerHandler(player);
		if (h != null) list.addAll(h.getAbilities());
		SuitSet suit = SuitSet.getSuitSet(player);
		if (suit != null) list.addAll(LucraftPlayerData.get(player).getSuitAbilities(suit));
		return list;
	}

	/** One tick: the handler's update, then each ability's tick and cooldown. */
	public static void onPlayerTick(EntityPlayer player) {
		SuperpowerPlayerHandler h = getSuperpowerPlayerHandler(player);
		if (h != null) h.onUpdate(TickEvent.Phase.END);
		for (Ability a : getAbilities(player)) {
			if (a.getDependentSuperpower() != null && !hasSuperpower(player, a.getDependentSuperpower())) continue;
			a.updateTick();
			if (a.cooldown > 0) a.cooldown--;
		}
	}

	/** Runs the key's ability when it is unlocked, its level reached and its conditions met. */
	public static void onKeyPressed(EntityPlayer player, LucraftKeys key) {
		SuperpowerPlayerHandler h = getSuperpowerPlayerHandler(player);
		Ability a = h == null ? null : h.getAbilityForKey(key);
		SuitSet suit = SuitSet.getSuitSet(player);
		if (a == null && suit != null && key.type == LucraftKeys.LucraftKeyTypes.ARMOR_ACTION)
			a = suit.getSuitAbilityForKey(key, LucraftPlayerData.get(player).getSuitAbilities(suit));
		if (a == null || !a.isUnlocked()) return;
		if (a.getDependentSuperpower() != null && !hasSuperpower(player, a.getDependentSuperpower())) return;
		if ((h == null ? 0 : h.getLevel()) < a.getRequiredLevel()) return;
		if (!a.checkConditions() || (a.hasCooldown() && a.cooldown > 0)) return;
		a.action();
		if (a.hasCooldown()) a.cooldown = a.getMaxCooldown();
		LucraftCoreUtil.sendSuperpowerUpdatePacket(player);
	}
}
