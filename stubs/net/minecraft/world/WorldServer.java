// Stand-in for Minecraft's server world; its tasks run at once, on the one host thread.
package net.minecraft.world;

import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;

public class WorldServer extends World implements IThreadListener {
	public WorldServer(Map<BlockPos, IBlockState> blocks) { super(false, blocks); }

	@Override
	public void func_152344_a(Runnable task) { task.run(); }
}
