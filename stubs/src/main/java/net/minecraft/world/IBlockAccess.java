// Stand-in for Minecraft 1.10.2's IBlockAccess, not the game: what Block.isFoliage is handed.
package net.minecraft.world;

public interface IBlockAccess
{
}
