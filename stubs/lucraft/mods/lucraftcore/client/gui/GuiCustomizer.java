// Stand-in for Lucraft Core's superpower customizer screen: a panel the power draws, and its
// style sent to the server's handler.
package lucraft.mods.lucraftcore.client.gui;

import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public abstract class GuiCustomizer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;

	public abstract NBTTagCompound getStyleNBTTag();

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	/** The server's handler takes the screen's style, and the client gets it back. */
	public void sendStyleNBTTagToServer() {
		EntityPlayer server = SimpleNetworkWrapper.serverPlayer;
		SuperpowerPlayerHandler handler = SuperpowerHandler.getSuperpowerPlayerHandler(server);
		if (handler == null) return;
		handler.setStyleNBTTag(getStyleNBTTag());
		LucraftCoreUtil.sendSuperpowerUpdatePacket(server);
	}
}
