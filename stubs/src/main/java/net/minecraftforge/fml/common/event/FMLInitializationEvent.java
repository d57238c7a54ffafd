// Stand-in for Forge 1.10.2's FMLInitializationEvent, not Forge: a lifecycle event, bare.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
