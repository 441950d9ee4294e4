// Stand-in for Minecraft's client: the player, its world, the open screen, textures, font,
// settings, the entity renderers. Its tasks run at once, on the one host thread.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft implements IThreadListener {
	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayerSP field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	public int field_71443_c = 854, field_71440_d = 480;
	private RenderManager renderManager;

	public static Minecraft func_71410_x() { return INSTANCE; }

	public TextureManager func_110434_K() { return field_71446_o; }

	public RenderManager func_175598_ae() {
		if (renderManager == null) renderManager = new RenderManager(field_71446_o);
		return renderManager;
	}

	@Override
	public void func_152344_a(Runnable task) { task.run(); }

	/** Shows a screen (null closes the open one): sized, initialised, then InitGuiEvent.Post. */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			ScaledResolution sr = new ScaledResolution(this);
			screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(screen, screen.buttons()));
		}
	}
}
