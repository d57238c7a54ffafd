// Stand-in for Minecraft 1.10.2's World, not the game: plain block storage. Wherever nothing was set the
// ground is flat (stone under grass, grass top at y=63); blocks that are set are kept in a map. Heights 0..255.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    private static final IBlockState AIR = Block.func_149684_b("minecraft:air").func_176223_P();
    private static final IBlockState GRASS = Block.func_149684_b("minecraft:grass").func_176223_P();
    private static final IBlockState STONE = Block.func_149684_b("minecraft:stone").func_176223_P();

    /** provider */
    public final WorldProvider field_73011_w;
    private final BlockPos spawnPoint;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

    public World(int dimension, BlockPos spawnPoint)
    {
        this.field_73011_w = new WorldProvider(dimension);
        this.spawnPoint = spawnPoint;
    }

    /** getSpawnPoint */
    public BlockPos func_175694_M()
    {
        return spawnPoint;
    }

    /** getHeight: the y just above the column's highest block that is not air */
    public int func_189649_b(int x, int z)
    {
        for (int y = 255; y >= 0; y--)
        {
            if (func_180495_p(new BlockPos(x, y, z)) != AIR)
            {
                return y + 1;
            }
        }
        return 0;
    }

    /** getBlockState */
    public IBlockState func_180495_p(BlockPos pos)
    {
        int y = pos.func_177956_o();
        IBlockState state = blocks.get(pos);
        if (state != null || y < 0 || y > 255)
        {
            return state == null ? AIR : state;
        }
        return y < 63 ? STONE : y == 63 ? GRASS : AIR;
    }

    /** setBlockState: false outside the world's heights */
    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
        {
            return false;
        }
        blocks.put(pos, state);
        return true;
    }
}
