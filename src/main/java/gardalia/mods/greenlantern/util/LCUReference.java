/*
 * Shared constants for the mod: its name, id and version strings, proxy class names, the loader
 * dependency string, the construct weapon item array, GUI texture locations, GUI ids and the lines
 * of each corps oath. MODID is the resource namespace that the helper classes use when building
 * model and texture locations.
 */
package gardalia.mods.greenlantern.util;

import net.minecraft.util.ResourceLocation;

import gardalia.mods.greenlantern.items.RegisterItems;

public class LCUReference {

    public static final String MODNAME = "Lantern Corps Universe Mod";
    public static final String MODID = "spylantern";
    public static final String VERSION = "1.12-1.0.0";

    public static final String CLIENT_PROXY = "gardalia.mods.greenlantern.proxy.ClientProxy";
    public static final String SERVER_PROXY = "gardalia.mods.greenlantern.proxy.CommonProxy";

    /**
     * In Forge dependency syntax, lucraftcore must load before this mod, at version 1.12-1.2.3 or
     * later, with an open upper bound.
     */
    public static final String DEPENDENCIES = "required-after:lucraftcore@[1.12-1.2.3,)";

    /**
     * The array captures the RegisterItems field values at the moment this class first
     * initialises, so later reassignment of those fields is not reflected here.
     */
    public static ItemConstruct[] gl_weapons = {RegisterItems.LanternWeapons.greenlantern_sword, RegisterItems.LanternWeapons.lantern_minigun, RegisterItems.LanternWeapons.lantern_sniper, RegisterItems.LanternWeapons.lantern_blaster};

    // TEXTURES //
    public static final ResourceLocation SELECTION_GUI_TEXTURE = new ResourceLocation(LCUReference.MODID + ":textures/gui/selection.png");
    /**
     * The "modid:path" string form and the separate namespace-and-path constructor used on the
     * next line name resources the same way.
     */
    public static final ResourceLocation SUPERPOWER_TEXTURE = new ResourceLocation(LCUReference.MODID + ":textures/gui/superpower_lanterns.png");
    public static final ResourceLocation CONSTRUCT_TEX = new ResourceLocation(LCUReference.MODID, "textures/models/constructs/construct.png");


    /**
     * Distinct integer ids, 0 to 2, for the weapon, projectile and offer GUIs.
     */
    public static final int guiWeapon = 0;
    public static final int guiProjectile = 1;
    public static final int guiGLOffer = 2;

    /**
     * Each element is one line of the oath, in recital order.
     */
    public static final String[] greenlantern_oath = {"In Brightest Day,", "In Blackest Night,", "No evil shall escape my sight.", "Let those who worship evil's might,", "Beware my power,", "Green Lantern's Light!"};
    public static final String[] yellowlantern_oath = {"In Blackest Day", "In Brightest Night,", "Beware your fears made into light.", "Let those who try to stop what's right", "Burn like his power", "Sinestro's might!"};
    public static String[] redlantern_oath = {
            "With blood and rage of crimson red,",
            "Ripped from a corpse so freshly dead.",
            "Together with our hellish hate,",
            "we'll burn you all",
            "That is your fate!"
    };
    public static String[] bluelantern_oath = {
            "In fearful day, in raging night,",
            "With strong hearts full,",
            "Our souls ignite",
            "When all seems lost in the war of light",
            "Look to the skies,",
            "For hope burns bright!"
    };

    public static String[] orangelantern_oath = {
            "What's mine is mine",
            "What's yours is yours",
            "Until I make yours mine",
            "With orange light",
            "It's all mine!"
    };

    public static String[] starsapphire_oath = {
            "For hearts long lost and full of fright.",
            "For those alone in Blackest Night.",
            "Accept our ring and join our fight.",
            "Love conquers all",
            "With violet light!"
    };

    public static String[] indigotribe_oath = {
            "Tor orek san",
            "Bor nakka mur",
            "Natromo faan tornek wat ur",
            "Ter lantern ker lo Abin Sur",
            "Taan lek lek nok",
            "Formorrow sur"
    };


}
