/*
 * An action ability that spawns the projectile construct the player has chosen. checkConditions
 * and showInAbilityBar expose it only while the Green Lantern power is active and
 * isDefaultProjectile is set. action reads chosenProjectile, energy and XP from
 * GreenLanternPlayerHandler, and the base class applies the 200-tick cooldown.
 */
package gardalia.mods.greenlantern.ability;

import lucraft.mods.lucraftcore.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpower.SuperpowerHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import gardalia.mods.greenlantern.entities.constructs.EntityLanternBeam;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternDinosaur;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternFist;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternPlane;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.superpowers.greenlantern.GreenLanternPlayerHandler;
import gardalia.mods.greenlantern.util.EntityLanternProjectile;
import gardalia.mods.greenlantern.util.LCURenderHelper;

public class AbilityProjectiles extends AbilityAction{

	public AbilityProjectiles(EntityPlayer player)
	{
		super(player);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) 
	{
		if (SuperpowerHandler.hasSuperpower(player) && SuperpowerHandler.getSuperpower(player) == LCUSuperpowers.greenLantern) {
            // A chosenProjectile of -1 means nothing is chosen, and no icon is drawn.
            if (SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class).chosenProjectile != -1)
                LCURenderHelper.drawProjectileIcon(mc, gui, x, y, SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class).chosenProjectile, 0);
        }
	}

	@Override
	public boolean checkConditions()
	{
		GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
        return gl_data != null && gl_data.isSuperpowerActive && gl_data.isDefaultProjectile;
	}

	@Override
	public boolean showInAbilityBar()
	{
		return checkConditions();
	}

	@Override
	public void action() 
	{
		GreenLanternPlayerHandler gl_data = SuperpowerHandler.getSpecificSuperpowerPlayerHandler(player, GreenLanternPlayerHandler.class);
		// Spawning happens only on the server side (world not remote), and only when func_70093_af
		// is false for the player.
		if (!player.field_70170_p.field_72995_K && !player.func_70093_af())
        {
            // The array order defines what each chosenProjectile value means: 0 beam, 1 fist, 2
            // plane, 3 dinosaur. All four entities are constructed on every call, but at most one
            // is added to the world.
            EntityLanternProjectile[] projectiles = new EntityLanternProjectile[] {
                new EntityLanternBeam(player.field_70170_p, player),
                new EntityLanternFist(player.field_70170_p, player),
                new EntityLanternPlane(player.field_70170_p, player),
                new EntityLanternDinosaur(player.field_70170_p, player)
            };
            // Any positive energy is enough. With 2 energy the shot still fires, because the cost
            // is not checked against the balance first.
            if (gl_data.lanternEnergy > 0 && gl_data.chosenProjectile >= 0)
            {
                // Each shot spends 5 energy and grants 5 XP.
                gl_data.increaseDecreaseLanternEnergy(false, 5);
                gl_data.addXP(5);
                EntityLanternProjectile projectile = projectiles[gl_data.chosenProjectile];
                player.field_70170_p.func_72838_d(projectile);
            }
        }
	}
	
	@Override
    public boolean hasCooldown() 
	{
        return true;
    }

    @Override
    public int getMaxCooldown()
    {
        // The cooldown is 200 ticks.
        return 200;
    }
    
	@Override
	public int getRequiredLevel() 
	{
		// Level 3 is required, lower than the other abilities in this package.
		return 3;
	}

}
