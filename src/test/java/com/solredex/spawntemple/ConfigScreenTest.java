/*
 * Drives the mod's config screen through Launcher. The tests check what the screen prints, which
 * entries it refuses, how Done saves and applies the values, and which config-changed events
 * reload the static fields. Host resets every option to its default before each test, so
 * causewayLength starts at 100.
 */
package com.solredex.spawntemple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.standin.Launcher;

/** Mods -> Spawn Temple -> Config, and what Done does. */
public class ConfigScreenTest extends Host
{
    @Test
    public void configScreen() throws Exception
    {
        // The screen draws itself as text on standard output, and printed captures that text so
        // the whole screen can be checked as one string.
        String shown = printed(() -> Launcher.openConfigScreen(Main.instance));
        assertTrue(shown.startsWith("== Spawn Temple Config ==\n"));
        for (String option : new String[] {"fullTemple", "generateApproaches", "causewayLength", "templeMaterial", "lights"})
        {
            assertTrue(shown.contains("\n  " + option + " = "));
        }
        assertTrue(shown.contains("  [TORCH, LAVA, JACKOLANTERN, GLOWSTONE]\n"));
        assertTrue(shown.contains("  (slider 100..2000)\n"));
    }

    @Test
    public void configChange() throws Exception
    {
        GuiConfig screen = Launcher.openConfigScreen(Main.instance);
        // A value outside the enum's names is refused. So is 2001, one above the slider's maximum.
        // Both calls return false.
        assertFalse(screen.setEntryValue("lights", "NEON"));
        assertFalse(screen.setEntryValue("causewayLength", "2001"));
        assertTrue(screen.setEntryValue("lights", "GLOWSTONE"));
        screen.pressButton(GuiConfig.DONE);
        assertEquals(SpawnTempleConfig.LightMethod.GLOWSTONE, SpawnTempleConfig.lights);
        // Still the default 100, because the 2001 entry was refused before Done.
        assertEquals(100, SpawnTempleConfig.causewayLength);
        assertTrue(configFile().contains("S:lights=GLOWSTONE\n"));
        World world = flat();
        populate(world);
        assertEquals("minecraft:glowstone", block(world, 0, 68, 0));
    }

    @Test
    public void onlyItsOwnModsChangeReloadsTheFields()
    {
        // Changes the value only in the mod's Configuration, so the static field moves only when a
        // reload copies it across.
        SpawnTempleConfig.ConfigurationHolder.getConfiguration().get("general", "generateApproaches", true, null).set("false");
        // An event for another mod id leaves the field at true. Only the event carrying Main.MODID
        // syncs it to false.
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent("othermod"));
        assertTrue(SpawnTempleConfig.generateApproaches);
        MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent(Main.MODID));
        assertFalse(SpawnTempleConfig.generateApproaches);
    }
}
