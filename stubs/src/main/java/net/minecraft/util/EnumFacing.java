// Stand-in for Minecraft 1.10.2's EnumFacing, not the game: the directions the mod faces blocks to.
package net.minecraft.util;

public enum EnumFacing
{
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
