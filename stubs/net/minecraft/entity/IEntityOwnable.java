// Stand-in for Minecraft's owned entity.
package net.minecraft.entity;

import java.util.UUID;

public interface IEntityOwnable {
	UUID func_184753_b();

	Entity func_70902_q();
}
