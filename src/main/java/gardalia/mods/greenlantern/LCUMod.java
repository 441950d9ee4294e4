/*
 * Sets up the mod: it declares two creative tabs, a network channel, a side-specific proxy and the
 * mod instance, then reacts to Forge's three loading phases. Forge calls preInit, init and
 * postInit in that order, and each phase hands part of its work to the proxy. preInit prepares
 * entities and lanterns. init registers the lantern-data capability, the GUI handler, the network
 * messages and the common event handler. postInit only defers to the proxy.
 */
package gardalia.mods.greenlantern;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import gardalia.mods.greenlantern.blocks.RegisterBlocks;
import gardalia.mods.greenlantern.capability.ILanternData;
import gardalia.mods.greenlantern.client.gui.LCUGuiHandler;
import gardalia.mods.greenlantern.entities.RegisterEntity;
import gardalia.mods.greenlantern.handler.LCUCommonHandler;
import gardalia.mods.greenlantern.lanterns.Lantern;
import gardalia.mods.greenlantern.network.client.MessageUpdateLanternEnergyData;
import gardalia.mods.greenlantern.network.server.MessageSendGLInfoToServer;
import gardalia.mods.greenlantern.network.server.MessageSpecialKeyDown;
import gardalia.mods.greenlantern.network.server.MessageSyncLanternData;
import gardalia.mods.greenlantern.network.server.MessageVehicleControls;
import gardalia.mods.greenlantern.proxy.CommonProxy;

@Mod(modid = LCUMod.MODID, version = LCUMod.VERSION, name = "Lantern Corps Universe Mod", dependencies = "required-after:lucraftcore@[1.12-1.2.3,)", acceptedMinecraftVersions = "[1.12]")
public class LCUMod {
	
    public static final String MODID = "spylantern";
    public static final String VERSION = "1.12-1.0.0";
    
    
    /**
     * The tab's icon is a new stack of the chestplate item taken from
     * Lantern.greenLanternHalJordan, so that lantern's armor must exist by the time the icon is
     * requested.
     */
    public final static CreativeTabs tabGLSuits = new CreativeTabs("tabGLSuits") {
        @Override
        public ItemStack func_78016_d() {
        	return new ItemStack(Lantern.greenLanternHalJordan.getChestplate());
        }

        @Override
        public void func_78018_a(NonNullList<ItemStack> itemList) {
            // Only delegates to the superclass, so the tab lists the same items the default
            // behavior would.
            super.func_78018_a(itemList);
        }
    };
      
   
    public final static CreativeTabs tabGL = new CreativeTabs("tabGL") {		       
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(RegisterBlocks.greenlantern_powerbattery);
        }
    };
    
    /**
     * Forge injects the loaded instance here, and init passes it to the GUI handler registration.
     */
    @Mod.Instance(value = MODID)
    public static LCUMod instance;

    /**
     * The channel is created when the class loads, under the MODID name, but carries no message
     * types until registerPackets runs during init.
     */
    public static SimpleNetworkWrapper networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
    
    
    /**
     * Forge assigns ClientProxy on the client and CommonProxy on a dedicated server, so proxy
     * calls run side-specific code.
     */
    @SidedProxy(clientSide = "gardalia.mods.greenlantern.proxy.ClientProxy", serverSide = "gardalia.mods.greenlantern.proxy.CommonProxy")
    public static CommonProxy proxy;
    
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	// Proxy setup runs first, then entity registration, then lantern setup.
    	proxy.preInit();
    	RegisterEntity.register();
    	Lantern.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    	//Capability Registering
    	CapabilityManager.INSTANCE.register(ILanternData.class, new ILanternData.Storage(), ILanternData.LanternData.class);
    	
    	//Gui Handler Registering
    	NetworkRegistry.INSTANCE.registerGuiHandler(LCUMod.instance, new LCUGuiHandler());
    	
    	//Packet Registering
    	registerPackets();
    	
    	// This handler is registered after the packets, so any messages it sends are already known
    	// to the channel.
    	MinecraftForge.EVENT_BUS.register(new LCUCommonHandler());
    	proxy.init();
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	proxy.postInit();
    }
    
    /**
     * Discriminators are handed out in call order, starting at 0. MessageUpdateLanternEnergyData
     * gets 0, MessageSyncLanternData 1, MessageVehicleControls 2, MessageSendGLInfoToServer 3 and
     * MessageSpecialKeyDown 4. Client and server must register in the same order. Inserting a
     * message between existing calls shifts the id of every later message.
     */
    private static void registerPackets() {
        int id = 0;
        // Side.CLIENT means this message's handler runs on the receiving client. The four messages
        // after it are handled on the server.
        networkWrapper.registerMessage(MessageUpdateLanternEnergyData.Handler.class, MessageUpdateLanternEnergyData.class, id++, Side.CLIENT);
        networkWrapper.registerMessage(MessageSyncLanternData.Handler.class, MessageSyncLanternData.class, id++, Side.SERVER);
        networkWrapper.registerMessage(MessageVehicleControls.Handler.class, MessageVehicleControls.class, id++, Side.SERVER);
        networkWrapper.registerMessage(MessageSendGLInfoToServer.Handler.class, MessageSendGLInfoToServer.class, id++, Side.SERVER);
        networkWrapper.registerMessage(MessageSpecialKeyDown.Handler.class, MessageSpecialKeyDown.class, id++, Side.SERVER);
    }
    
}
