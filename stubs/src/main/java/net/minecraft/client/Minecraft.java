// Stand-in for Minecraft 1.10.2's client, not the game: a bare type that IModGuiFactory.initialize is handed.
package net.minecraft.client;

public class Minecraft
{
}
