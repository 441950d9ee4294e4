// Stand-in for Minecraft's side task queue.
package net.minecraft.util;

public interface IThreadListener {
	void func_152344_a(Runnable task);
}
