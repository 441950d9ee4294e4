// Stand-in for Forge's mod life-cycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
