/*
 * Loads the mod, populates chunk (0, 0) of a flat overworld and reads blocks back to check what
 * the generator builds. The tests cover the fountain alone, the full temple with doors, pillars
 * and lights, the approach chosen for each side's ground, every light method and the material
 * option. Host resets the options before each test, so fullTemple is true unless a test turns it
 * off. The flat world's grass top is y=63, which is where the floor goes.
 */
package com.solredex.spawntemple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.solredex.spawntemple.SpawnTempleConfig.LightMethod;

import net.minecraft.world.World;

/** The mod loaded by the stand-in host, then the spawn chunk of a new overworld populated. */
public class SpawnTempleTest extends Host
{
    private static final String COBBLE = "minecraft:cobblestone";

    @Test
    public void load() throws Exception
    {
        assertEquals(1, mods.size());
        assertSame(mods.get(0), Main.instance);
        // The log names the spawn column at y=63, the grass height of the flat world.
        assertTrue(populate(flat()).contains("Creating Spawn Temple at (0, 63, 0)"));
    }

    @Test
    public void spawnFountain() throws Exception
    {
        // With fullTemple off, only the fountain is built.
        SpawnTempleConfig.fullTemple = false;
        World world = flat();
        populate(world);
        int floor = 0;
        int water = 0;
        for (int x = -3; x <= 3; x++)
        {
            for (int z = -3; z <= 3; z++)
            {
                floor += block(world, x, 63, z).equals(COBBLE) ? 1 : 0;
                water += block(world, x, 64, z).equals("minecraft:water") ? 1 : 0;
            }
        }
        // Of the 7 by 7 = 49 cells at y=63, 45 are cobblestone; the corner checked next is one of
        // the 4 that stay grass.
        assertEquals(45, floor);
        assertEquals("minecraft:grass", block(world, 3, 63, 3));
        // Only 8 of the 49 cells at y=64 hold water.
        assertEquals(8, water);
        assertEquals(COBBLE, block(world, 0, 67, 0));
        // With the default TORCH, the light hangs on the pillar's side at x=1, facing east, rather
        // than sitting on top.
        assertEquals("minecraft:torch[facing=east]", block(world, 1, 67, 0));
        // x=12 is the full temple's east wall line, where its door stands, so air there shows that
        // no walls were built.
        assertEquals("minecraft:air", block(world, 12, 64, 5));
    }

    @Test
    public void fullTemple() throws Exception
    {
        World world = flat();
        populate(world);
        int floor = 0;
        for (int x = -12; x <= 12; x++)
        {
            for (int z = -12; z <= 12; z++)
            {
                floor += block(world, x, 63, z).equals(COBBLE) ? 1 : 0;
            }
        }
        // 597 of the 25 by 25 = 625 floor cells are cobblestone, which leaves 28 that are not.
        assertEquals(597, floor);
        // Wall blocks fill y=64 to 67, and the next check shows air at 68 above them.
        for (int y = 64; y <= 67; y++)
        {
            assertEquals(COBBLE, block(world, -12, y, 5));
            assertEquals(COBBLE, block(world, 10, y, -11));
        }
        assertEquals("minecraft:air", block(world, -12, 68, 5));
        // Each side has a door in its middle at ±12, facing outward with the hinge on the right.
        // The east door also has its upper half at y=65.
        assertEquals("minecraft:wooden_door[facing=east,half=lower,hinge=right]", block(world, 12, 64, 0));
        assertEquals("minecraft:wooden_door[facing=east,half=upper,hinge=right]", block(world, 12, 65, 0));
        assertEquals("minecraft:wooden_door[facing=west,half=lower,hinge=right]", block(world, -12, 64, 0));
        assertEquals("minecraft:wooden_door[facing=south,half=lower,hinge=right]", block(world, 0, 64, 12));
        assertEquals("minecraft:wooden_door[facing=north,half=lower,hinge=right]", block(world, 0, 64, -12));
        // Twelve pillars: a pair at distance 6 flanking each door's axis, plus one on each
        // diagonal at (±8, ±8). Each has cobblestone at 65 and an upright torch at 66.
        int[][] pillars = {{6, 2}, {6, -2}, {-6, 2}, {-6, -2}, {2, 6}, {-2, 6}, {2, -6}, {-2, -6}, {8, 8}, {-8, 8}, {8, -8}, {-8, -8}};
        for (int[] pillar : pillars)
        {
            assertEquals(COBBLE, block(world, pillar[0], 65, pillar[1]));
            assertEquals("minecraft:torch[facing=up]", block(world, pillar[0], 66, pillar[1]));
        }
        // This torch, at (-11, 11), stands at y=69, above the wall tops at 67.
        assertEquals("minecraft:torch[facing=up]", block(world, -11, 69, 11));
    }

    @Test
    public void approaches() throws Exception
    {
        World world = flat();
        // Each side gets different ground along its strip: higher to the east, lower to the west,
        // a three-column dip to the north and ten columns of water to the south. As
        // WorldGenRulesTest shows, a digit column sets the ground height.
        strip(world, 1, 0, "666666");
        strip(world, -1, 0, "000000");
        strip(world, 0, -1, "000");
        strip(world, 0, 1, "~~~~~~~~~~");
        String log = populate(world);
        assertTrue(log.contains("Testing NORTH approach...Generating bridge...Done"));
        assertTrue(log.contains("Testing SOUTH approach...Generating steps down...Generating Causeway...Done"));
        assertTrue(log.contains("Testing EAST approach...Generating steps up...Done"));
        assertTrue(log.contains("Testing WEST approach...Generating steps down...Done"));
        // The first path block on each side: the bridge stays at floor level 63, the causeway runs
        // at 62 over the water, and the steps reach 66 east and 60 west at 16 from the centre.
        assertEquals(COBBLE, block(world, 0, 63, -15));
        assertEquals(COBBLE, block(world, 0, 62, 22));
        assertEquals(COBBLE, block(world, 16, 66, 0));
        assertEquals(COBBLE, block(world, -16, 60, 0));
    }

    @Test
    public void lights() throws Exception
    {
        // TORCH hangs a torch on the pillar's side. The other methods put a block on its top at
        // y=68, and LAVA is also capped with glass at 69.
        assertEquals("minecraft:torch[facing=east]", lightOnPillar(LightMethod.TORCH, 1, 67));
        assertEquals("minecraft:lava", lightOnPillar(LightMethod.LAVA, 0, 68));
        assertEquals("minecraft:glass", lightOnPillar(LightMethod.LAVA, 0, 69));
        assertEquals("minecraft:lit_pumpkin[facing=north]", lightOnPillar(LightMethod.JACKOLANTERN, 0, 68));
        assertEquals("minecraft:glowstone", lightOnPillar(LightMethod.GLOWSTONE, 0, 68));
    }

    /**
     * Each call sets the light method and builds a fresh flat world, then returns the block at (x,
     * y, 0) beside or above the centre pillar.
     */
    private static String lightOnPillar(LightMethod lights, int x, int y) throws Exception
    {
        SpawnTempleConfig.lights = lights;
        World world = flat();
        populate(world);
        return block(world, x, y, 0);
    }

    @Test
    public void material() throws Exception
    {
        SpawnTempleConfig.templeMaterial = "minecraft:stonebrick";
        World world = flat();
        populate(world);
        assertEquals("minecraft:stonebrick", block(world, 5, 63, 5));

        // A name with no such block makes the generator print an error and fall back to
        // cobblestone rather than fail.
        SpawnTempleConfig.templeMaterial = "minecraft:marble";
        world = flat();
        assertTrue(populate(world).contains("[Spawn Temple ERROR]: Missing or invalid material detected. Defaulting to cobblestone.\n"));
        assertEquals(COBBLE, block(world, 5, 63, 5));
    }
}
