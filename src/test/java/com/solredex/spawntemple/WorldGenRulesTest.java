/*
 * Checks the rules the generator's placement rests on, each on a world shaped through Launcher.
 * The tests cover how the build height is picked from the ground around spawn, which blocks count
 * as ground, and which chunks and dimensions build at all. They also cover when a side gets a
 * tunnel and where a causeway stops.
 */
package com.solredex.spawntemple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.standin.Launcher;

/** The rules the world generation rests on. */
public class WorldGenRulesTest extends Host
{
    @Test
    public void theMostCommonGroundHeightWinsAndATieGoesToTheHigher() throws Exception
    {
        SpawnTempleConfig.fullTemple = false;
        // Three rows of 5 and three rows of 1 tie at 21 columns each, and the fountain goes on the
        // higher ground, y=65.
        World tie = Launcher.createWorld(Arrays.asList("5555555", "5555555", "5555555", "3333333", "1111111", "1111111", "1111111"));
        assertTrue(populate(tie).contains("Creating Spawn Fountain at (0, 65, 0)"));
        // With four rows of 1 against three rows of 5, the more common height, 61, wins even
        // though it is lower.
        World lower = Launcher.createWorld(Arrays.asList("5555555", "5555555", "5555555", "1111111", "1111111", "1111111", "1111111"));
        assertTrue(populate(lower).contains("Creating Spawn Fountain at (0, 61, 0)"));
    }

    @Test
    public void treesAndWaterAreNotGroundAndTheFloorIsFilledDownAndClearedAbove() throws Exception
    {
        World world = flat();
        IBlockState log = Block.func_149684_b("minecraft:log").func_176223_P();
        IBlockState leaves = Block.func_149684_b("minecraft:leaves").func_176223_P();
        for (int x = -12; x <= 12; x++)
        {
            for (int z = -12; z <= 12; z++)
            {
                // Logs fill y=64 to 69 only where x + z is even; the loop does not run for the
                // other cells. A leaf layer at 70 covers the whole 25 by 25 area.
                for (int y = 64; y < 70 && (x + z) % 2 == 0; y++)
                {
                    world.func_175656_a(new BlockPos(x, y, z), log);
                }
                world.func_175656_a(new BlockPos(x, 70, z), leaves);
            }
        }
        // A water column inside the temple's floor area.
        Launcher.shapeColumn(world, -4, -3, '~');
        assertTrue(populate(world).contains("Creating Spawn Temple at (0, 63, 0)"));
        // (4, 4) had a log, since 4 + 4 is even; the log and the leaves above it are cleared.
        assertEquals("minecraft:air", block(world, 4, 66, 4));
        assertEquals("minecraft:air", block(world, 4, 70, 4));
        // Under the water column, the floor is filled down with cobblestone to 59, resting on the
        // grass at 58.
        assertEquals("minecraft:cobblestone", block(world, -4, 59, -3));
        assertEquals("minecraft:grass", block(world, -4, 58, -3));
    }

    @Test
    public void onlyTheOverworldsSpawnChunkBuilds() throws Exception
    {
        World world = flat();
        // Only chunk (0, 0) of dimension 0 builds. Chunk (1, 0) and dimension -1 print nothing,
        // and the spawn grass stays.
        assertEquals("", populate(world, 1, 0));
        assertEquals("", populate(new World(-1, new BlockPos(0, 64, 0)), 0, 0));
        assertEquals("minecraft:grass", block(world, 0, 63, 0));
    }

    @Test
    public void aCliffGetsATunnel() throws Exception
    {
        World world = flat();
        // Twelve 'z' columns east of the door make that approach a cave. It is cut out to x=17,
        // and stone remains at 18.
        strip(world, 1, 0, "zzzzzzzzzzzz");
        assertTrue(populate(world).contains("Testing EAST approach...Generating cave...Done"));
        assertEquals("minecraft:air", block(world, 17, 65, 0));
        assertEquals("minecraft:stone", block(world, 18, 65, 0));
    }

    @Test
    public void theCausewayStopsAfterCausewayLengthBlocks() throws Exception
    {
        World world = flat();
        // 300 water columns south of the temple. With causewayLength at its default of 100,
        // cobblestone at z=114 and water at 115 mark where the causeway stops.
        strip(world, 0, 1, new String(new char[300]).replace('\0', '~'));
        populate(world);
        assertEquals("minecraft:cobblestone", block(world, 0, 62, 114));
        assertEquals("minecraft:water", block(world, 0, 62, 115));
    }
}
