// Stand-in for Minecraft's synced entity data types.
package net.minecraft.network.datasync;

import java.util.UUID;

import com.google.common.base.Optional;

public class DataSerializers {
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<>();
	public static final DataSerializer<Optional<UUID>> field_187203_m = new DataSerializer<>();
}
