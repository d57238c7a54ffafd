/*
 * Starts the game with a hand-edited config/spawntemple.cfg that holds only two options. It checks
 * that the mod reads both, clamps the one out of range, writes the three missing options back with
 * their defaults and comments, and builds the world with the edited light.
 */
package com.solredex.spawntemple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.world.World;

/** config/spawntemple.cfg as a player edits it before a start. */
public class ConfigFileTest
{
    @Test
    public void editedValuesAreUsedAndTheOtherOptionsWrittenWithDefaults() throws Exception
    {
        Host.start("general {\n    I:causewayLength=5000\n    S:lights=LAVA\n}\n");
        assertEquals(SpawnTempleConfig.LightMethod.LAVA, SpawnTempleConfig.lights);
        // The file says 5000, but causewayLength only allows 100..2000, so the value read is
        // clamped to 2000.
        assertEquals(2000, SpawnTempleConfig.causewayLength);
        String file = Host.configFile();
        assertTrue(file.contains("    # Generate the full temple, as opposed to just the fountain\n    B:fullTemple=true\n"));
        assertTrue(file.contains("B:generateApproaches=true\n"));
        assertTrue(file.contains("S:templeMaterial=minecraft:cobblestone\n"));
        assertTrue(file.contains("    # 0) Torches, 1) Lava, 2) Jack O'Lanterns, 3) Glowstone\n    S:lights=LAVA\n"));
        World world = Host.flat();
        Host.populate(world);
        // Lava on the centre pillar shows that the edited value reached world generation, not just
        // the field.
        assertEquals("minecraft:lava", Host.block(world, 0, 68, 0));
    }
}
