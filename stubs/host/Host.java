// The host, standing in for Minecraft with Forge: loads the mod, runs a client and an
// integrated server in one process, ticks them, tracks entities to the client, draws frames,
// saves and loads.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lucraft.mods.lucraftcore.LucraftCore;
import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.client.gui.AbilityBar;
import lucraft.mods.lucraftcore.client.gui.book.BookChapter;
import lucraft.mods.lucraftcore.client.gui.book.heroguide.BookHeroGuide;
import lucraft.mods.lucraftcore.client.render.ItemRendererRegistry;
import lucraft.mods.lucraftcore.extendedinventory.ExtendedInventoryItemRendererRegistry;
import lucraft.mods.lucraftcore.extendedinventory.PlayerExtendedInventory;
import lucraft.mods.lucraftcore.superpower.Superpower;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.util.LucraftPlayerData;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Acts as both client and server in one process. boot scans the class path for classes annotated
 * with Mod, creates each one, sets its instance field and always its client-side proxy, registers
 * its subscribers, then runs pre-init, the registry events, the model event, init and post-init,
 * logging each step to startLog. Each player lives as a server twin and a client twin that share
 * their inventories. tick runs the server world, copies tracked entities to client twins, runs the
 * client world, then copies the client player's motion back to the server player. Saves are held
 * in memory only.
 */
public class Host {
	public static final UUID PLAYER_ID = UUID.fromString("00000000-0000-4000-8000-000000000001");
	public static final String PLAYER_NAME = "Player";

	public final Minecraft mc = Minecraft.func_71410_x();
	public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public WorldServer serverWorld;
	public World clientWorld;
	public EntityPlayerMP server;
	public EntityPlayerSP client;
	public final List<String> startLog = new ArrayList<>();
	private final Map<Entity, Entity> twins = new IdentityHashMap<>();
	private NBTTagCompound saved;
	public Object modInstance;

	/** Loads the mod found on the class path, then makes the worlds and the player. */
	public static Host boot() {
		Host host = new Host();
		host.loadMod();
		host.newWorlds();
		return host;
	}

	private void loadMod() {
		LucraftCore.init();
		RenderManager.HOST_RENDERERS.put(EntityPlayer.class, RenderPlayer::new);
		RenderManager.HOST_RENDERERS.put(Mob.class, Mob.RenderMob::new);
		List<Class<?>> classes = scan();
		try {
			for (Class<?> cls : classes) {
				Mod mod = cls.getAnnotation(Mod.class);
				if (mod == null) continue;
				IForgeRegistryEntry.Impl.activeModId = mod.modid();
				modInstance = cls.getDeclaredConstructor().newInstance();
				startLog.add("Loading mod " + mod.modid() + " (" + mod.name() + " " + mod.version() + "), needs " + mod.dependencies());
				for (Field f : cls.getDeclaredFields()) {
					if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, modInstance);
					SidedProxy proxy = f.getAnnotation(SidedProxy.class);
					if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
				}
				for (Class<?> c : classes) {
					Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
					if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(mod.modid()))) {
						MinecraftForge.EVENT_BUS.register(c);
						startLog.add("Registered event subscriber " + c.getName());
					}
				}
				CapabilityManager.INSTANCE.scanned.addAll(classes);
				lifeCycle(cls, new FMLPreInitializationEvent());
				fire(net.minecraft.block.Block.class, ForgeRegistries.BLOCKS);
				fire(net.minecraft.item.Item.class, ForgeRegistries.ITEMS);
				fire(net.minecraft.util.SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
				fire(Ability.AbilityEntry.class, Ability.ABILITY_REGISTRY);
				fire(Superpower.class, Superpower.SUPERPOWER_REGISTRY);
				MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
				lifeCycle(cls, new FMLInitializationEvent());
				lifeCycle(cls, new FMLPostInitializationEvent());
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		startLog.add("entities: " + EntityRegistry.ENTITIES.size() + " " + EntityRegistry.ENTITIES.keySet());
		for (Map.Entry<String, SimpleNetworkWrapper> c : NetworkRegistry.INSTANCE.channels.entrySet())
			startLog.add("channel " + c.getKey() + ": " + c.getValue().messageCount() + " messages");
		startLog.add("capabilities: " + CapabilityManager.INSTANCE.registered.keySet());
		for (Object h : NetworkRegistry.INSTANCE.guiHandlers.values()) startLog.add("GUI handler " + h.getClass().getName());
		startLog.add("entity renderers: " + RenderingRegistry.FACTORIES.size() + ", item renderers: " + ItemRendererRegistry.RENDERERS.size()
				+ ", extended inventory renderers: " + ExtendedInventoryItemRendererRegistry.RENDERERS.size() + ", item models: " + ModelLoader.MODELS.size());
		for (Object o : MinecraftForge.EVENT_BUS.registered) if (!(o instanceof Class)) startLog.add("event handler " + o.getClass().getName());
		for (BookChapter c : BookHeroGuide.guide.chapters) startLog.add("hero guide chapter " + c.name + ": " + c.pages.size() + " pages");
		SimpleNetworkWrapper.delivered.clear();
	}

	private <T extends IForgeRegistryEntry<T>> void fire(Class<T> type, IForgeRegistry<T> registry) {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, registry));
		List<String> names = new ArrayList<>();
		for (T t : registry.getValues()) names.add(t.getRegistryName().toString());
		startLog.add(((IForgeRegistry.Simple<T>) registry).name + " registry: " + names.size() + " " + names);
	}

	private void lifeCycle(Class<?> cls, Object event) throws ReflectiveOperationException {
		for (Method m : cls.getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(modInstance, event);
	}

	/** Every class in the class path folder the host was loaded from, not initialised. */
	private static List<Class<?>> scan() {
		List<Class<?>> out = new ArrayList<>();
		try {
			URL root = Host.class.getProtectionDomain().getCodeSource().getLocation();
			File dir = new File(root.toURI());
			collect(dir, dir, out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return out;
	}

	private static void collect(File root, File dir, List<Class<?>> out) throws ClassNotFoundException {
		File[] files = dir.listFiles();
		if (files == null) return;
		for (File f : files) {
			if (f.isDirectory()) collect(root, f, out);
			else if (f.getName().endsWith(".class")) {
				String name = root.toURI().relativize(f.toURI()).getPath().replace('/', '.').replaceAll("\\.class$", "");
				out.add(Class.forName(name, false, Host.class.getClassLoader()));
			}
		}
	}

	/** A new game: fresh worlds and player, no screen, nothing noted. */
	public void reset() {
		mc.func_147108_a(null);
		twins.clear();
		blocks.clear();
		server = null;
		newWorlds();
		Journal.chat.clear();
		Journal.sounds.clear();
		Journal.events.clear();
	}

	private void newWorlds() {
		serverWorld = new WorldServer(blocks);
		clientWorld = new World(true, blocks);
		mc.field_71441_e = clientWorld;
		joinPlayer(null);
	}

	/** A new pair of player twins, sharing one inventory and one extended inventory; only the server twin reads the save. */
	private void joinPlayer(NBTTagCompound nbt) {
		EntityPlayerMP old = server;
		server = new EntityPlayerMP(serverWorld, PLAYER_ID, PLAYER_NAME);
		server.func_70107_b(0.5, World.FLOOR, 0.5);
		if (nbt != null) server.func_70020_e(nbt);
		client = new EntityPlayerSP(clientWorld, PLAYER_ID, PLAYER_NAME);
		follow(client, server);
		mc.field_71439_g = client;
		clientWorld.func_72838_d(client);
		SimpleNetworkWrapper.serverPlayer = server;
		if (old != null) {
			server.field_71071_by = old.field_71071_by;
			share(old, server);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server, old, true));
		}
		client.field_71071_by = server.field_71071_by;
		share(server, client);
		((PlayerExtendedInventory) server.getCapability(LucraftCore.EXTENDED_INVENTORY, null)).inventory.player = server;
		serverWorld.func_72838_d(server);
		SuperpowerHandler.syncToClient(server);
	}

	private static void share(EntityPlayer from, EntityPlayer to) {
		((PlayerExtendedInventory) to.getCapability(LucraftCore.EXTENDED_INVENTORY, null)).inventory = from.getCapability(LucraftCore.EXTENDED_INVENTORY, null).getInventory();
	}

	// Ticks

	public void tick() {
		tickWorld(serverWorld, server);
		track();
		tickWorld(clientWorld, client);
		follow(server, client);
		server.field_70122_E = client.field_70122_E;
		server.field_70143_R = client.field_70143_R;
		server.field_191988_bg = client.field_191988_bg;
	}

	private void tickWorld(World world, EntityPlayer player) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		for (Entity e : new ArrayList<>(world.field_72996_f)) {
			if (e.field_70128_L) continue;
			e.func_70030_z();
			if (e instanceof EntityLivingBase) {
				boolean moves = world == serverWorld ? e != player : e == player;
				if (moves && !e.field_70128_L) ((EntityLivingBase) e).travel();
				MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((EntityLivingBase) e));
			}
		}
		for (Entity e : new ArrayList<>(world.field_72996_f))
			for (Entity p : new ArrayList<>(e.func_184188_bt())) e.func_184232_k(p);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		SuperpowerHandler.onPlayerTick(player);
		if (world == serverWorld) {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack s = player.field_71071_by.func_70301_a(i);
				if (!s.func_190926_b()) s.func_77973_b().func_77663_a(s, world, player, i, i == player.field_71071_by.field_70461_c);
			}
		}
		for (Entity e : new ArrayList<>(world.field_72996_f)) {
			if (e.field_70128_L) {
				e.func_184226_ay();
				e.func_184210_p();
				world.field_72996_f.remove(e);
			}
		}
	}

	/** Keeps a client twin of every tracked server entity; a thrown one knows its thrower's twin. */
	private void track() {
		twins.put(server, client);
		for (Entity s : serverWorld.field_72996_f) {
			if (s instanceof EntityPlayer || !(s instanceof Mob || EntityRegistry.getName(s.getClass()) != null)) continue;
			Entity c = twins.get(s);
			if (c == null) {
				try {
					c = s.getClass().getConstructor(World.class).newInstance(clientWorld);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
				c.entityId = s.entityId;
				if (s instanceof EntityThrowable) ((EntityThrowable) c).field_70192_c = (EntityLivingBase) twins.get(((EntityThrowable) s).func_85052_h());
				c.func_70107_b(s.field_70165_t, s.field_70163_u, s.field_70161_v);
				twins.put(s, c);
				clientWorld.func_72838_d(c);
			}
			float walked = (float) Math.sqrt(Math.pow(s.field_70165_t - c.field_70165_t, 2) + Math.pow(s.field_70161_v - c.field_70161_v, 2));
			c.field_70140_Q += walked * 0.6F;
			c.field_70126_B = c.field_70177_z;
			follow(c, s);
			c.dataManager().copyFrom(s.dataManager());
			if (c instanceof EntityLivingBase) ((EntityLivingBase) c).func_70606_j(((EntityLivingBase) s).func_110143_aJ());
		}
		for (Map.Entry<Entity, Entity> t : new ArrayList<>(twins.entrySet())) {
			Entity s = t.getKey(), c = t.getValue();
			if (s.field_70128_L || !serverWorld.field_72996_f.contains(s)) {
				twins.remove(s);
				c.func_70106_y();
				continue;
			}
			for (Entity p : s.func_184188_bt()) {
				Entity cp = twins.get(p);
				if (cp != null && cp.func_184187_bx() != c) cp.func_184220_m(c);
			}
			for (Entity cp : new ArrayList<>(c.func_184188_bt()))
				if (!s.func_184188_bt().contains(serverTwin(cp))) cp.func_184210_p();
		}
	}

	/** The twin takes the other's position, motion and rotation. */
	private static void follow(Entity twin, Entity from) {
		twin.func_70107_b(from.field_70165_t, from.field_70163_u, from.field_70161_v);
		twin.field_70159_w = from.field_70159_w;
		twin.field_70181_x = from.field_70181_x;
		twin.field_70179_y = from.field_70179_y;
		twin.field_70177_z = from.field_70177_z;
		twin.field_70125_A = from.field_70125_A;
	}

	public Entity serverTwin(Entity clientEntity) {
		for (Map.Entry<Entity, Entity> t : twins.entrySet()) if (t.getValue() == clientEntity) return t.getKey();
		return null;
	}

	public Entity clientTwin(Entity serverEntity) { return twins.get(serverEntity); }

	// Frames

	/** One frame: every client entity, the ability bar, the HUD, the open screen. */
	public List<String> render() {
		Frame.drawn.clear();
		for (Entity e : new ArrayList<>(clientWorld.field_72996_f))
			mc.func_175598_ae().func_188391_a(e, e.field_70165_t - client.field_70165_t, e.field_70163_u - client.field_70163_u, e.field_70161_v - client.field_70161_v, e.field_70177_z, 0.0F, false);
		AbilityBar.draw(mc);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.EXPERIENCE, new ScaledResolution(mc)));
		if (mc.field_71462_r != null) {
			Frame.note("screen " + mc.field_71462_r.getClass().getSimpleName());
			mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		}
		return Frame.folded();
	}

	// Saving

	public void save() {
		saved = new NBTTagCompound();
		saved.func_74782_a("Player", server.func_189511_e(new NBTTagCompound()));
		NBTTagCompound entities = new NBTTagCompound();
		int i = 0;
		for (Entity e : serverWorld.field_72996_f) {
			if (e instanceof EntityPlayer || e.field_70128_L) continue;
			NBTTagCompound tag = e.func_189511_e(new NBTTagCompound());
			tag.func_74778_a("Class", e.getClass().getName());
			tag.func_74768_a("Id", e.entityId);
			entities.func_74782_a(String.valueOf(i++), tag);
		}
		saved.func_74782_a("Entities", entities);
		saved = saved.func_74737_b();
	}

	/** New worlds, entities and player read from the last save; false when nothing was saved. */
	public boolean load() {
		if (saved == null) return false;
		mc.func_147108_a(null);
		twins.clear();
		server = null;
		serverWorld = new WorldServer(blocks);
		clientWorld = new World(true, blocks);
		mc.field_71441_e = clientWorld;
		NBTTagCompound entities = saved.func_74775_l("Entities");
		try {
			for (String key : entities.func_150296_c()) {
				NBTTagCompound tag = entities.func_74775_l(key);
				Entity e = (Entity) Class.forName(tag.func_74779_i("Class")).getConstructor(World.class).newInstance(serverWorld);
				e.func_70020_e(tag);
				e.entityId = tag.func_74762_e("Id");
				serverWorld.func_72838_d(e);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		NBTTagCompound player = saved.func_74775_l("Player");
		joinPlayer(player);
		return true;
	}

	/** Death: the player is made anew at the spawn, keeping the inventories. */
	public void die() {
		server.func_70106_y();
		serverWorld.field_72996_f.remove(server);
		clientWorld.field_72996_f.remove(client);
		mc.func_147108_a(null);
		joinPlayer(null);
	}

	public static String entityType(Entity e) {
		ResourceLocation name = EntityRegistry.getName(e.getClass());
		return name != null ? name.toString() : e.func_70005_c_();
	}

	public static LinkedHashMap<String, Object> publicFields(Object o) {
		LinkedHashMap<String, Object> out = new LinkedHashMap<>();
		for (Field f : o.getClass().getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) || !Modifier.isPublic(f.getModifiers()) || f.getType().isArray()) continue;
			try {
				out.put(f.getName(), f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}


}
