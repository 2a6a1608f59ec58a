// Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus once the configs have loaded.
package net.minecraftforge.fml.event.lifecycle;

/**
 * Lacks Forge's enqueueWork.
 */
public class FMLCommonSetupEvent {
}
