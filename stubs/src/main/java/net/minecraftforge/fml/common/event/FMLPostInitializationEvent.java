// Stand-in for Forge 1.10.2's FMLPostInitializationEvent, not Forge: a lifecycle event, bare.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
