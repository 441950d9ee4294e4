// Stand-in for Minecraft's render manager: entity renderers by class, made from the registered
// factories; running one notes it.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
	public final TextureManager field_78724_e;
	private final Map<Class<?>, Render<?>> renderers = new HashMap<>();
	/** Renderers for the host's own entities (the player, plain mobs), by class. */
	public static final Map<Class<?>, java.util.function.Function<RenderManager, Render<?>>> HOST_RENDERERS = new HashMap<>();

	public RenderManager(TextureManager textures) { field_78724_e = textures; }

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> getRenderer(Entity entity) {
		// Renderers are made on first lookup from the registered factories, while Minecraft's
		// manager builds them all up front.
		for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
			if (renderers.containsKey(c)) return (Render<T>) renderers.get(c);
			IRenderFactory<?> f = RenderingRegistry.FACTORIES.get(c);
			java.util.function.Function<RenderManager, Render<?>> h = HOST_RENDERERS.get(c);
			if (f != null || h != null) {
				Render<?> r = f != null ? f.createRenderFor(this) : h.apply(this);
				renderers.put(c, r);
				return (Render<T>) r;
			}
		}
		return null;
	}

	public void func_178631_a(float yaw) {}
	public void func_178633_a(boolean shadows) {}

	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
		Render<Entity> r = getRenderer(entity);
		if (r == null) return;
		host.Frame.note("renderer " + r.getClass().getSimpleName() + " for " + entity.func_70005_c_() + " #" + entity.func_145782_y());
		r.func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}
