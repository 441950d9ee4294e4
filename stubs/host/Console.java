// The host's front end: boots the mod, then reads one player action a line from standard input
// and answers each (see the README for the lines).
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lucraft.mods.lucraftcore.LucraftCore;
import lucraft.mods.lucraftcore.client.LucraftCoreKeyBindings;
import lucraft.mods.lucraftcore.client.gui.GuiExtendedInventory;
import lucraft.mods.lucraftcore.client.gui.book.heroguide.BookHeroGuide;
import lucraft.mods.lucraftcore.extendedinventory.InventoryExtendedInventory;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;
import lucraft.mods.lucraftcore.util.IShiftableItemToolTip;
import lucraft.mods.lucraftcore.util.KarmaHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Console {
	public final Host host;
	private final PrintStream out;

	public Console(Host host, PrintStream out) {
		this.host = host;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Host host = Host.boot();
		for (String line : host.startLog) out.println(line);
		out.println("Ready. One action a line; 'quit' ends.");
		Console console = new Console(host, out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.trim().equals("quit")) break;
			try {
				console.run(line);
			} catch (Exception e) {
				out.println("error: " + e);
			}
		}
	}

	/** Runs one console line. */
	public void run(String line) throws Exception {
		int hash = line.indexOf('#');
		String[] a = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
		if (a[0].isEmpty()) return;
		EntityPlayer sp = host.server;
		switch (a[0]) {
			case "tick":
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) host.tick();
				break;
			case "karma":
				KarmaHandler.setKarma(sp, Integer.parseInt(a[1]));
				KarmaHandler.setKarma(host.client, Integer.parseInt(a[1]));
				break;
			case "xp":
				SuperpowerPlayerHandler h = SuperpowerHandler.getSuperpowerPlayerHandler(sp);
				if (h == null) { out.println("no superpower"); break; }
				h.addXP(Integer.parseInt(a[1]));
				LucraftCoreUtil.sendSuperpowerUpdatePacket(sp);
				break;
			case "give":
				sp.func_191521_c(new ItemStack(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
				break;
			case "hold":
				sp.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
				break;
			case "wear":
				extended().func_70299_a(Integer.parseInt(a[1]), stack(a[2]));
				break;
			case "armor":
				sp.func_184201_a(EntityEquipmentSlot.valueOf(a[1].equals("legs") ? "LEGS" : a[1].toUpperCase()), stack(a[2]));
				break;
			case "key":
				LucraftCoreKeyBindings.press(host.client, sp, LucraftKeys.valueOf(a[1].toUpperCase()));
				break;
			case "press":
				press(a[1], a[2].equals("on"));
				break;
			case "look":
				for (EntityPlayer p : new EntityPlayer[] {host.client, sp}) {
					p.field_70177_z = Float.parseFloat(a[1]);
					p.field_70125_A = Float.parseFloat(a[2]);
				}
				break;
			case "tp":
				for (EntityPlayer p : new EntityPlayer[] {host.client, sp}) {
					p.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
					p.field_70122_E = false;
				}
				break;
			case "use":
				ItemStack held = host.client.func_184614_ca();
				if (!held.func_190926_b()) held.func_77973_b().func_77659_a(host.clientWorld, host.client, EnumHand.MAIN_HAND);
				held = sp.func_184614_ca();
				if (!held.func_190926_b()) held.func_77973_b().func_77659_a(host.serverWorld, sp, EnumHand.MAIN_HAND);
				break;
			case "place": {
				Block block = ForgeRegistries.BLOCKS.getValue(name(a[1]));
				if (block == null) { out.println("no block " + a[1]); break; }
				BlockPos pos = pos(a, 2);
				IBlockState state = block.func_176223_P();
				host.serverWorld.func_175656_a(pos, state);
				block.func_180633_a(host.serverWorld, pos, state, sp, new ItemStack(block));
				out.println("placed " + host.serverWorld.func_180495_p(pos));
				break;
			}
			case "click": {
				BlockPos pos = pos(a, 1);
				IBlockState state = host.serverWorld.func_180495_p(pos);
				boolean done = state != null && state.func_177230_c().func_180639_a(host.serverWorld, pos, state, sp, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
				out.println(done ? "used" : "nothing happened");
				break;
			}
			case "spawn": {
				Entity e = a[1].equals("mob") ? new Mob(host.serverWorld) : EntityRegistry.ENTITIES.get(name(a[1])).getConstructor(net.minecraft.world.World.class).newInstance(host.serverWorld);
				e.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
				host.serverWorld.func_72838_d(e);
				out.println("spawned #" + e.func_145782_y());
				break;
			}
			case "attack": {
				Entity e = host.serverWorld.func_73045_a(Integer.parseInt(a[1]));
				ItemStack weapon = sp.func_184614_ca();
				float damage = 1.0F;
				for (AttributeModifier m : weapon.func_77973_b().func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
					damage += m.func_111164_d();
				if (e != null) e.func_70097_a(DamageSource.func_76365_a(sp), damage);
				break;
			}
			case "interact": {
				Entity e = host.serverWorld.func_73045_a(Integer.parseInt(a[1]));
				if (e != null) e.func_184230_a(sp, EnumHand.MAIN_HAND);
				break;
			}
			case "drop": {
				ItemStack s = sp.func_184614_ca();
				if (!s.func_190926_b() && s.func_77973_b().onDroppedByPlayer(s, sp)) {
					ItemStack dropped = sp.field_71071_by.func_70298_a(sp.field_71071_by.field_70461_c, s.func_190916_E());
					if (!dropped.func_190926_b()) Journal.events.add("dropped " + dropped);
				}
				break;
			}
			case "open":
				open(a[1]);
				break;
			case "button":
				button(a.length > 2 ? line.substring(line.indexOf(a[1])).trim() : a[1]);
				break;
			case "close":
				host.mc.func_147108_a(null);
				break;
			case "render":
				for (String l : host.render()) out.println("  " + l);
				break;
			case "save":
				host.save();
				out.println("saved");
				break;
			case "load":
				out.println(host.load() ? "loaded" : "nothing saved");
				break;
			case "die":
				host.die();
				out.println("respawned");
				break;
			case "tooltip":
				for (String l : tooltip()) out.println("  " + l);
				break;
			case "status":
				status();
				break;
			default:
				out.println("unknown: " + a[0]);
		}
	}

	private static ResourceLocation name(String s) { return new ResourceLocation(s.contains(":") ? s : "spylantern:" + s); }

	private static BlockPos pos(String[] a, int i) { return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }

	private static Item item(String s) {
		Item item = ForgeRegistries.ITEMS.getValue(name(s));
		if (item == null) throw new IllegalArgumentException("no item " + s);
		return item;
	}

	private static ItemStack stack(String s) { return s.equals("empty") ? ItemStack.field_190927_a : new ItemStack(item(s)); }

	private InventoryExtendedInventory extended() { return host.server.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory(); }

	private void press(String key, boolean on) {
		net.minecraft.client.settings.GameSettings gs = host.mc.field_71474_y;
		net.minecraft.util.MovementInput in = host.client.field_71158_b;
		switch (key) {
			case "forward": gs.field_74351_w.pressed = in.field_187255_c = on; break;
			case "back": gs.field_74368_y.pressed = in.field_187256_d = on; break;
			case "left": gs.field_74370_x.pressed = in.field_187257_e = on; break;
			case "right": gs.field_74366_z.pressed = in.field_187258_f = on; break;
			case "sneak":
				gs.field_74311_E.pressed = in.field_78899_d = on;
				host.client.func_70095_a(on);
				host.server.func_70095_a(on);
				break;
			case "use": gs.field_74313_G.pressed = on; break;
			case "ctrl": gs.field_151444_V.pressed = GuiScreen.ctrlDown = on; break;
			case "alt": GuiScreen.altDown = on; break;
			case "shift": GuiScreen.shiftDown = on; break;
			default: throw new IllegalArgumentException("no key " + key);
		}
		in.field_192832_b = in.field_187255_c == in.field_187256_d ? 0 : (in.field_187255_c ? 1 : -1);
		host.client.field_191988_bg = in.field_192832_b;
	}

	private void open(String what) {
		GuiScreen screen;
		switch (what) {
			case "inventory": screen = new GuiExtendedInventory(); break;
			case "guide": screen = new BookHeroGuide.Screen(); break;
			case "creative": screen = new GuiCreative(); break;
			case "customizer":
				Superpower power = SuperpowerHandler.getSuperpower(host.client);
				screen = power != null && power.canCustomize() ? power.getCustomizerGui(host.client) : null;
				if (screen == null) { out.println("no customizer"); return; }
				break;
			default: throw new IllegalArgumentException("nothing to open: " + what);
		}
		host.mc.func_147108_a(screen);
		if (screen instanceof GuiCreative) for (String l : GuiCreative.describe()) out.println("  " + l);
		if (screen instanceof BookHeroGuide.Screen)
			for (lucraft.mods.lucraftcore.client.gui.book.BookChapter c : BookHeroGuide.guide.chapters) {
				List<String> pages = new ArrayList<>();
				for (lucraft.mods.lucraftcore.client.gui.book.BookPage p : c.pages) pages.add(p.getTitle());
				out.println("  chapter " + c.name + " \"" + c.getTitle() + "\": " + String.join(" | ", pages));
			}
	}

	private void button(String which) throws Exception {
		GuiScreen screen = host.mc.field_71462_r;
		if (screen == null) { out.println("no screen open"); return; }
		for (GuiButton b : new ArrayList<>(screen.buttons())) {
			if (!(String.valueOf(b.field_146127_k).equals(which) || which.equalsIgnoreCase(b.field_146126_j))) continue;
			if (!b.field_146125_m || !b.field_146124_l) { out.println("button " + which + " is not usable"); return; }
			screen.click(b);
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(screen, b));
			return;
		}
		out.println("no button " + which);
	}

	private List<String> tooltip() {
		ItemStack s = host.client.func_184614_ca();
		List<String> lines = new ArrayList<>();
		if (s.func_190926_b()) return lines;
		lines.add(s.func_82833_r());
		s.func_77973_b().func_77624_a(s, host.clientWorld, lines, ITooltipFlag.TooltipFlags.NORMAL);
		if (GuiScreen.shiftDown && s.func_77973_b() instanceof IShiftableItemToolTip && ((IShiftableItemToolTip) s.func_77973_b()).shouldRenderShiftableToolTip(s, host.client))
			lines.addAll(((IShiftableItemToolTip) s.func_77973_b()).getShiftableToolTip(s, host.client));
		List<String> plain = new ArrayList<>();
		for (String l : lines) plain.add(l.replaceAll("\u00a7.", ""));
		return plain;
	}

	private void status() {
		for (EntityPlayer p : new EntityPlayer[] {host.client, host.server}) {
			out.println(p == host.client ? "client:" : "server:");
			Superpower power = SuperpowerHandler.getSuperpower(p);
			SuperpowerPlayerHandler h = SuperpowerHandler.getSuperpowerPlayerHandler(p);
			out.println("  karma " + KarmaHandler.getKarma(p) + ", superpower " + (power == null ? "none" : power.getRegistryName() + " level " + h.getLevel() + " xp " + h.getXP()));
			if (h != null) out.println("  handler " + Host.publicFields(h) + " style " + h.getStyleNBTTag());
			for (Map.Entry<ResourceLocation, ICapabilityProvider> c : p.capabilities.entrySet())
				if (!c.getKey().func_110624_b().equals("lucraftcore") && c.getValue() instanceof ICapabilitySerializable)
					out.println("  " + c.getKey() + " " + ((ICapabilitySerializable<?>) c.getValue()).serializeNBT());
			out.println(String.format("  health %.1f, pos %.2f %.2f %.2f, motion %.3f %.3f %.3f, yaw %.1f, pitch %.1f, %s, fall %.2f%s", ((EntityLivingBase) p).func_110143_aJ(), p.field_70165_t, p.field_70163_u, p.field_70161_v,
					p.field_70159_w, p.field_70181_x, p.field_70179_y, p.field_70177_z, p.field_70125_A, p.field_70122_E ? "on ground" : "in the air", p.field_70143_R, p.func_184218_aH() ? ", riding #" + p.func_184187_bx().func_145782_y() : ""));
		}
		EntityPlayer p = host.server;
		List<String> inv = new ArrayList<>();
		for (int i = 0; i < 36; i++) {
			ItemStack s = p.field_71071_by.func_70301_a(i);
			if (!s.func_190926_b()) inv.add(i + ": " + describe(s));
		}
		out.println("inventory (holding " + p.field_71071_by.field_70461_c + "): " + String.join(", ", inv));
		List<String> armour = new ArrayList<>();
		for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET})
			armour.add(slot.name().toLowerCase() + ": " + describe(p.func_184582_a(slot)));
		out.println("armour: " + String.join(", ", armour));
		InventoryExtendedInventory ext = extended();
		out.println("extended inventory: 0: " + describe(ext.func_70301_a(0)) + ", 1: " + describe(ext.func_70301_a(1)) + ", 2: " + describe(ext.func_70301_a(2)));
		FOVUpdateEvent fov = new FOVUpdateEvent(1.0F);
		MinecraftForge.EVENT_BUS.post(fov);
		out.println(String.format("fov %.2f", fov.getNewfov()));
		for (Entity e : host.serverWorld.field_72996_f) {
			if (e instanceof EntityPlayer) continue;
			StringBuilder b = new StringBuilder("entity #" + e.func_145782_y() + " " + Host.entityType(e));
			if (e instanceof EntityLivingBase) b.append(String.format(" health %.1f", ((EntityLivingBase) e).func_110143_aJ()));
			if (e instanceof IEntityOwnable && ((IEntityOwnable) e).func_184753_b() != null)
				b.append(" owner ").append(((IEntityOwnable) e).func_184753_b().equals(Host.PLAYER_ID) ? Host.PLAYER_NAME : ((IEntityOwnable) e).func_184753_b());
			b.append(String.format(" at %.2f %.2f %.2f yaw %.1f", e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z));
			if (!e.func_184188_bt().isEmpty()) {
				List<String> riders = new ArrayList<>();
				for (Entity r : e.func_184188_bt()) riders.add("#" + r.func_145782_y());
				b.append(" riders ").append(riders);
			}
			out.println(b);
		}
		GuiScreen screen = host.mc.field_71462_r;
		if (screen != null) {
			List<String> buttons = new ArrayList<>();
			for (GuiButton b : screen.buttons())
				if (b.field_146125_m) buttons.add(b.field_146127_k + " \"" + b.field_146126_j + "\"" + (b.field_146124_l ? "" : " (disabled)"));
			out.println("screen " + screen.getClass().getSimpleName() + " buttons: " + String.join(", ", buttons));
		} else out.println("screen none");
		for (String c : Journal.chat) out.println("chat: " + c);
		for (String c : Journal.sounds) out.println("sound: " + c);
		for (String c : Journal.events) out.println("event: " + c);
		Journal.chat.clear();
		Journal.sounds.clear();
		Journal.events.clear();
		SimpleNetworkWrapper.delivered.clear();
	}

	private static String describe(ItemStack s) {
		if (s.func_190926_b()) return "empty";
		return (s.func_190916_E() > 1 ? s.func_190916_E() + "x " : "") + s.func_82833_r() + " (" + s.func_77973_b().getRegistryName() + (s.func_77958_k() > 0 ? ", damage " + s.func_77952_i() : "") + ")";
	}

}
