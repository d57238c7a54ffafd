// Stand-in for Minecraft 1.10.2's IChunkGenerator, not the game: a bare type that world generators are handed.
package net.minecraft.world.chunk;

public interface IChunkGenerator
{
}
