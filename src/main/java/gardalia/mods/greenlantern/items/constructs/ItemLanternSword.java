package gardalia.mods.greenlantern.items.constructs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.ItemConstruct;

public class ItemLanternSword extends ItemConstruct {

	private final Item.ToolMaterial material;

	public ItemLanternSword(Item.ToolMaterial material)
	{
		super(6000);
		this.material = material;
	}

	@Override
	public String getName() {
		return "greenlantern_sword";
	}

	@Override
	public boolean show(EntityPlayer player, GreenLanternPlayerHandler data) {
		// Offered with the default weapons, no chest needed.
		return data.isDefaultWeapon;
	}

	@Override
	public boolean isGun() {
		return false;
	}

	@Override
	public boolean hasCooldown() {
		return false;
	}

	/**
	 * A sword's base of 3 plus the material's attack damage.
	 */
	@Override
	public float func_150931_i() {
		return 3.0F + material.func_78000_c();
	}
}
