// Stand-in for Minecraft's texture manager: binding notes the texture, and whether the game
// would find it (a mod's under assets/<domain>/; Minecraft's and Lucraft Core's own always).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public static boolean exists(ResourceLocation loc) {
		return loc.func_110624_b().equals("minecraft") || loc.func_110624_b().equals("lucraftcore") || TextureManager.class.getResource("/assets/" + loc.func_110624_b() + "/" + loc.func_110623_a()) != null;
	}

	public void func_110577_a(ResourceLocation loc) {
		host.Frame.note("texture " + loc + (exists(loc) ? "" : " MISSING"));
	}
}
