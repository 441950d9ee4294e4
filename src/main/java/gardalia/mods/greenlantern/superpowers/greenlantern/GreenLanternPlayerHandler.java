/*
 * Holds one player's Green Lantern state: the power and aura flags, lantern energy, projectile and
 * weapon selection, and the chest-key state. The fields are saved to NBT and read back under keys
 * matching their names, and energy starts full when its key check fails. Each update call sets the
 * projectile and weapon flags from the CommonHelper chest checks, while togglePower, toggleAura
 * and resetBoolean flip flags when called from other code. Energy changes made through
 * setLanternEnergy are clamped and followed by an update packet. The five superpower keys map to
 * five ability classes.
 */
package gardalia.mods.greenlantern.superpowers.greenlantern;

import lucraft.mods.lucraftcore.abilities.Ability;
import lucraft.mods.lucraftcore.superpower.SuperpowerPlayerHandler;
import lucraft.mods.lucraftcore.util.LucraftCoreUtil;
import lucraft.mods.lucraftcore.util.LucraftKeys;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import gardalia.mods.greenlantern.ability.AbilityAura;
import gardalia.mods.greenlantern.ability.AbilityProjectiles;
import gardalia.mods.greenlantern.ability.AbilitySuit;
import gardalia.mods.greenlantern.ability.AbilityWeapons;
import gardalia.mods.greenlantern.ability.greenlantern.AbilityGreenLantern;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternBeam;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternDinosaur;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternFist;
import gardalia.mods.greenlantern.entities.constructs.EntityLanternPlane;
import gardalia.mods.greenlantern.superpowers.LCUSuperpowers;
import gardalia.mods.greenlantern.util.CommonHelper;
import gardalia.mods.greenlantern.util.EntityLanternProjectile;

public class GreenLanternPlayerHandler extends SuperpowerPlayerHandler {
		
		/**
		 * One of each projectile, made with this handler's player and world.
		 */
		public EntityLanternProjectile projectiles[];
		
		//PRIMARY KEY \\
		public boolean isSuperpowerActive;
		/**
		 * Flipped by toggleAura. togglePower clears it when switching the power on but leaves it
		 * as is when switching off; resetBoolean clears it.
		 */
		public boolean isAuraActive;
		
		/**
		 * Kept within 0..maxLanternEnergy only when set through setLanternEnergy; readFromNBT
		 * assigns the stored number without a range check.
		 */
		public int lanternEnergy;
		public final int maxLanternEnergy = 100; 
		
		public boolean isDefaultProjectile;
		public boolean isProjectile;
		/**
		 * Starts at -1, which is not an index of the four-element projectiles array.
		 */
		public int chosenProjectile = -1;
		
		public boolean isDefaultWeapon;
		public boolean isWeapon;
		public int chosenWeapon = -1;
		
		//Chest Key
		public boolean isSpecialKeyDown;
		public int keyType;
		
		public GreenLanternPlayerHandler(EntityPlayer player) {
			super(player, LCUSuperpowers.greenLantern);
			// The array order fixes the indices: 0 beam, 1 fist, 2 plane, 3 dinosaur. All four are
			// built once, when the handler is constructed.
			projectiles = new EntityLanternProjectile[] {new EntityLanternBeam(player.field_70170_p, player), new EntityLanternFist(player.field_70170_p, player), new EntityLanternPlane(player.field_70170_p, player), new EntityLanternDinosaur(player.field_70170_p, player)};
		}
		
		@Override
		public NBTTagCompound writeToNBT(NBTTagCompound compound) {
			super.writeToNBT(compound);
			// nbt is the compound the superclass returns. The fields below are added to it under
			// keys matching their names, and readFromNBT reads the same keys back.
			NBTTagCompound nbt = super.writeToNBT(compound);
			
			nbt.func_74757_a("isSuperpowerActive", isSuperpowerActive);
			nbt.func_74757_a("isAuraActive", isAuraActive);
			
			nbt.func_74768_a("lanternEnergy", lanternEnergy);
			
			//Projectiles
			nbt.func_74757_a("isDefaultProjectile", isDefaultProjectile);
			nbt.func_74757_a("isProjectile", isProjectile);
			nbt.func_74768_a("chosenProjectile", chosenProjectile);
			
			//Hotbar
			nbt.func_74757_a("isDefaultWeapon", isDefaultWeapon);
			nbt.func_74757_a("isWeapon", isWeapon);
			nbt.func_74768_a("chosenWeapon", chosenWeapon);
			
			nbt.func_74757_a("isSpecialKeyDown", isSpecialKeyDown);	
			nbt.func_74768_a("keyType", keyType);
			
			return nbt;
		}
		
		@Override
		public void readFromNBT(NBTTagCompound compound) {
			super.readFromNBT(compound);
			
			isSuperpowerActive = compound.func_74767_n("isSuperpowerActive");
			isAuraActive = compound.func_74767_n("isAuraActive");
			
			// When the check on the lanternEnergy key fails, the player starts with full energy,
			// maxLanternEnergy (100).
			if(compound.func_74764_b("lanternEnergy"))
				lanternEnergy = compound.func_74762_e("lanternEnergy");
			else
				lanternEnergy = maxLanternEnergy;
			
			//Projectiles
			isDefaultProjectile = compound.func_74767_n("isDefaultProjectile");
			isProjectile = compound.func_74767_n("isProjectile");
			chosenProjectile = compound.func_74762_e("chosenProjectile");
			
			//Hotbar
			isDefaultWeapon = compound.func_74767_n("isDefaultWeapon");;
			isWeapon = compound.func_74767_n("isWeapon");
			chosenWeapon = compound.func_74762_e("chosenWeapon"); 
			
			isSpecialKeyDown = compound.func_74767_n("isSpecialKeyDown");
			keyType = compound.func_74762_e("keyType");
			
		}
		@Override
		public Ability getAbilityForKey(LucraftKeys key) {
			// SUPERPOWER_1 to SUPERPOWER_5 pick the aura, weapons, projectiles, Green Lantern and
			// suit abilities from this handler's list; any other key falls through to the
			// superclass.
			if(key == LucraftKeys.SUPERPOWER_1)
				return Ability.getAbilityFromClass(getAbilities(), AbilityAura.class);
			else if(key == LucraftKeys.SUPERPOWER_2)
				return Ability.getAbilityFromClass(getAbilities(), AbilityWeapons.class);
			else if(key == LucraftKeys.SUPERPOWER_3)
				return Ability.getAbilityFromClass(getAbilities(), AbilityProjectiles.class);
			else if(key == LucraftKeys.SUPERPOWER_4)
				return Ability.getAbilityFromClass(getAbilities(), AbilityGreenLantern.class);
			else if(key == LucraftKeys.SUPERPOWER_5)
				return Ability.getAbilityFromClass(getAbilities(), AbilitySuit.class);
			return super.getAbilityForKey(key);
		}
		
		@Override
		public void onRemovePower() {
			super.onRemovePower();
			// Clears the six power flags; energy, the chosen indices, keyType and isSpecialKeyDown
			// keep their values.
			resetBoolean();
		}
		
		@Override
		public void onUpdate(TickEvent.Phase phase) {
			super.onUpdate(phase);
		//------------Projectile------------\\	
			if(CommonHelper.hasGreenLanternChest(player)) {
				this.isProjectile = true;
				this.isWeapon = true;
			}else if(CommonHelper.noGLChest(player)) {
				this.isProjectile = false;
				this.isWeapon = false;
			}
		}
		
		public void increaseDecreaseLanternEnergy(boolean increase, int energy) {
			System.out.println("Decreasing Lantern energy + " + lanternEnergy);
			// The sign comes from increase. For example, with lanternEnergy 20, energy 30 and
			// increase false, it asks for -10, which setLanternEnergy clamps to 0.
			setLanternEnergy(lanternEnergy + (increase ? energy : -energy));
			System.out.println("New + " + lanternEnergy + (increase ? energy : -energy));
		}
		
		public void setLanternEnergy(int energy) {
			// Clamps to 0..maxLanternEnergy, so 130 becomes 100 and -5 becomes 0.
			lanternEnergy = energy;
			if(energy < 0)
				lanternEnergy = 0;
			else if(energy > maxLanternEnergy)
				lanternEnergy = maxLanternEnergy;
			// Sends the update packet after every call, even when the clamped value equals the old
			// one.
			LucraftCoreUtil.sendSuperpowerUpdatePacket(player);
		}
		
		public void togglePower() {
			// Switching off clears the power and all four projectile and weapon flags. Switching
			// on also turns the aura off and selects the default projectile and weapon, leaving
			// isProjectile and isWeapon to onUpdate.
			if(isSuperpowerActive) {
				isSuperpowerActive = false;
				isDefaultProjectile = false;
				isProjectile = false;
				isDefaultWeapon = false;
				isWeapon = false;
			}else {
				isSuperpowerActive = true;
				isAuraActive = false;
				isDefaultProjectile = true;
				isDefaultWeapon = true;
			}
		}
		
		/**
		 * Flips isAuraActive; GreenLanternPlayerRenderer draws the aura only while it is true.
		 */
		public void toggleAura() {	
			if( isAuraActive) {
				isAuraActive = false;
			} else if(! isAuraActive) {
				isAuraActive = true;
			}
		}
		
		/**
		 * Called by onRemovePower; isSpecialKeyDown and keyType are not among the flags it clears.
		 */
		public void resetBoolean() {
			isSuperpowerActive = false;
			isAuraActive = false;
			isDefaultProjectile = false;
			isProjectile = false;
			isDefaultWeapon = false;
			isWeapon = false;
		}
}
