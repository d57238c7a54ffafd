// Stand-in for Minecraft 1.10.2's WorldProvider, not the game: which dimension a world is.
package net.minecraft.world;

public class WorldProvider
{
    private final int dimension;

    public WorldProvider(int dimension)
    {
        this.dimension = dimension;
    }

    /** Forge's getDimension: 0 is the overworld */
    public int getDimension()
    {
        return dimension;
    }
}
