// Stand-in for Lucraft Core's model events; SetRotationAngels follows a biped model's posing.
package lucraft.mods.lucraftcore.events;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderModelEvent extends Event {
	private final Entity entity;
	public final ModelBiped model;

	public RenderModelEvent(Entity entity, ModelBiped model) {
		this.entity = entity;
		this.model = model;
	}

	public Entity getEntity() { return entity; }

	public static class SetRotationAngels extends RenderModelEvent {
		public SetRotationAngels(Entity entity, ModelBiped model) { super(entity, model); }
	}
}
