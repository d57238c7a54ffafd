package com.solredex.spawntemple;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.standin.Launcher;

/** What the stand-in host does in the tests: one start a test class, each in its own JVM as the game is; a
 *  class that extends it starts with no config file and the options' defaults before each test. */
abstract class Host
{
    static final Path CONFIG_FILE = Paths.get("config", "spawntemple.cfg");
    static List<Object> mods;

    interface Action
    {
        void run() throws Exception;
    }

    /** starts the game with config/spawntemple.cfg holding this text, or with no file when it is null */
    static void start(String configFile) throws Exception
    {
        // Removes the file an earlier start wrote, so each start sees only the text given here.
        Files.deleteIfExists(CONFIG_FILE);
        if (configFile != null)
        {
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.write(CONFIG_FILE, configFile.getBytes(StandardCharsets.UTF_8));
        }
        // The mods read config/spawntemple.cfg while loading, so the file has to be in place
        // first.
        mods = Launcher.loadMods();
    }

    @BeforeClass
    public static void startWithoutConfigFile() throws Exception
    {
        start(null);
    }

    /**
     * The option fields are static and outlive a test, so they are reset here; the config file
     * itself is not.
     */
    @Before
    public void defaults()
    {
        SpawnTempleConfig.fullTemple = true;
        SpawnTempleConfig.generateApproaches = true;
        SpawnTempleConfig.causewayLength = 100;
        SpawnTempleConfig.templeMaterial = "minecraft:cobblestone";
        SpawnTempleConfig.lights = SpawnTempleConfig.LightMethod.TORCH;
    }

    static String configFile() throws Exception
    {
        return new String(Files.readAllBytes(CONFIG_FILE), StandardCharsets.UTF_8);
    }

    static World flat()
    {
        return Launcher.createWorld(Collections.<String>emptyList());
    }

    /** shapes the strip, five columns wide, that runs out of the temple's door on the side (dx, dz): a
     *  character a column as in a terrain file, from just outside the door on */
    static void strip(World world, int dx, int dz, String ground)
    {
        for (int i = 0; i < ground.length(); i++)
        {
            for (int across = -2; across <= 2; across++)
            {
                // For the east side (1, 0), i 0 and across -2 give column (13, -2); for the south
                // side (0, 1) they give (-2, 13), one past the door at 12.
                Launcher.shapeColumn(world, dx * (13 + i) + dz * across, dz * (13 + i) + dx * across, ground.charAt(i));
            }
        }
    }

    /** populates the chunk as the game does; what the mod printed */
    static String populate(World world, int chunkX, int chunkZ) throws Exception
    {
        // No chunk generator or provider is handed on, so the mod gets null for both here.
        return printed(() -> GameRegistry.generateWorld(chunkX, chunkZ, world, null, null));
    }

    static String populate(World world) throws Exception
    {
        return populate(world, 0, 0);
    }

    static String block(World world, int x, int y, int z)
    {
        return world.func_180495_p(new BlockPos(x, y, z)).toString();
    }

    static String printed(Action action) throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush, and UTF-8 to match the decoding below.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            action.run();
        } finally
        {
            System.setOut(console);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
