// Stand-in for Forge 1.10.2's GameRegistry, not Forge: the world generators, called in weight order
// (lighter first) as a chunk is populated.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry
{
    private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();
    private static final Map<IWorldGenerator, Integer> WEIGHTS = new HashMap<IWorldGenerator, Integer>();

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
    {
        WEIGHTS.put(generator, modGenerationWeight);
        GENERATORS.add(generator);
        GENERATORS.sort(Comparator.comparing(WEIGHTS::get));
    }

    /** what populating the chunk does */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
        for (IWorldGenerator generator : GENERATORS)
        {
            // Forge mixes the world seed in; here only chunk coordinates set it, so every world
            // draws the same numbers per chunk.
            Random random = new Random(((long) chunkX << 32) ^ chunkZ);
            generator.generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
