// Stand-in launcher, not Minecraft or Forge: does the host's part for the mods on the class path. It loads
// them as Forge does, opens a mod's config screen when given --config name=value, creates a new overworld
// with its spawn at x=0, z=0, populates the 5x5 chunks around spawn and prints what a player would see.
//   java -cp target/classes net.minecraftforge.fml.standin.Launcher [terrain file] [--config name=value]...
// Terrain file: one character a column, the middle character of the middle line at spawn, north up;
// '0'-'9' ground top at y=60-69, 'a'-'z' at y=70-95, '~' water up to y=62 over ground at y=58; any other
// character, and all outside the grid, the flat ground (grass top at y=63).
package net.minecraftforge.fml.standin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public final class Launcher
{
    private static final String SYMBOLS = ".#CBS~LG*JiDT%";
    private static final String[] NAMES = {"grass", "stone", "cobblestone", "stonebrick", "sandstone", "water", "lava",
            "glass", "glowstone", "lit_pumpkin", "torch", "wooden_door", "log", "leaves"};
    private static final Map<Block, Character> SYMBOL_OF = new HashMap<Block, Character>();

    static
    {
        for (int i = 0; i < NAMES.length; i++)
        {
            SYMBOL_OF.put(Block.func_149684_b("minecraft:" + NAMES[i]), SYMBOLS.charAt(i));
        }
        SYMBOL_OF.put(Block.func_149684_b("minecraft:air"), ' ');
    }

    public static void main(String[] args) throws Exception
    {
        List<String> terrain = Collections.emptyList();
        List<String> settings = new ArrayList<String>();
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("--config") && i + 1 < args.length)
            {
                settings.add(args[++i]);
            } else
            {
                terrain = Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8);
            }
        }
        List<Object> mods = loadMods();
        if (!settings.isEmpty())
        {
            for (Object mod : mods)
            {
                GuiConfig screen = openConfigScreen(mod);
                for (String setting : settings)
                {
                    String[] nameAndValue = setting.split("=", 2);
                    screen.setEntryValue(nameAndValue[0], nameAndValue.length > 1 ? nameAndValue[1] : "");
                }
                screen.pressButton(GuiConfig.DONE);
                screen.func_73863_a(0, 0, 0);
            }
        }
        World world = createWorld(terrain);
        for (int chunkX = -2; chunkX <= 2; chunkX++)
        {
            for (int chunkZ = -2; chunkZ <= 2; chunkZ++)
            {
                GameRegistry.generateWorld(chunkX, chunkZ, world, null, null);
            }
        }
        print(world);
    }

    /**
     * What Forge does at start: finds the @Mod, @Config and @Mod.EventBusSubscriber classes in the class path's
     * folders, creates each mod and sets its @Mod.Instance field, loads its language and config file, registers
     * the subscribers on the event bus and calls the mods' pre-init, init and post-init handlers.
     */
    public static List<Object> loadMods() throws Exception
    {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            Path folder = Paths.get(entry);
            if (Files.isDirectory(folder))
            {
                try (Stream<Path> files = Files.walk(folder))
                {
                    for (Path file : (Iterable<Path>) files::iterator)
                    {
                        scan(folder, file, classes);
                    }
                }
            }
        }
        List<Class<?>> configClasses = new ArrayList<Class<?>>();
        List<Object> mods = new ArrayList<Object>();
        for (Class<?> found : classes)
        {
            if (found.isAnnotationPresent(Config.class))
            {
                configClasses.add(found);
            }
        }
        ConfigManager.loadData(configClasses);
        for (Class<?> found : classes)
        {
            Mod info = found.getAnnotation(Mod.class);
            if (info != null)
            {
                Object mod = found.newInstance();
                for (Field field : found.getDeclaredFields())
                {
                    if (field.isAnnotationPresent(Mod.Instance.class))
                    {
                        field.setAccessible(true);
                        field.set(null, mod);
                    }
                }
                I18n.loadLanguage(info.modid());
                ConfigManager.load(info.modid(), Config.Type.INSTANCE);
                System.out.println("[Stand-in FML] Loaded mod " + info.modid() + ": " + info.name() + " " + info.version()
                        + ", for Minecraft " + info.acceptedMinecraftVersions());
                mods.add(mod);
            }
        }
        for (Class<?> found : classes)
        {
            if (found.isAnnotationPresent(Mod.EventBusSubscriber.class))
            {
                MinecraftForge.EVENT_BUS.register(found);
            }
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
        {
            for (Object mod : mods)
            {
                for (Method method : mod.getClass().getMethods())
                {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    {
                        method.invoke(mod, event);
                    }
                }
            }
        }
        return mods;
    }

    /** a class file that names @Mod or @Config, as FML's scan reads them */
    private static void scan(Path folder, Path file, List<Class<?>> classes) throws IOException, ClassNotFoundException
    {
        String name = folder.relativize(file).toString();
        if (name.endsWith(".class"))
        {
            String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
            if (bytes.contains("Lnet/minecraftforge/fml/common/Mod") || bytes.contains("Lnet/minecraftforge/common/config/Config;"))
            {
                String className = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                classes.add(Class.forName(className, false, Launcher.class.getClassLoader()));
            }
        }
    }

    /** what Mods -> the mod -> Config does: the screen from the mod's guiFactory, shown */
    public static GuiConfig openConfigScreen(Object mod) throws Exception
    {
        String factoryName = mod.getClass().getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryName).newInstance();
        GuiScreen modList = new GuiScreen();
        GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(modList);
        screen.func_73866_w_();
        screen.func_73863_a(0, 0, 0);
        return screen;
    }

    /** the overworld, spawn at x=0, z=0, shaped by the terrain's lines */
    public static World createWorld(List<String> terrain)
    {
        World world = new World(0, new BlockPos(0, 64, 0));
        int middleRow = terrain.size() / 2;
        int middleColumn = terrain.isEmpty() ? 0 : terrain.get(middleRow).length() / 2;
        for (int row = 0; row < terrain.size(); row++)
        {
            for (int column = 0; column < terrain.get(row).length(); column++)
            {
                shapeColumn(world, column - middleColumn, row - middleRow, terrain.get(row).charAt(column));
            }
        }
        return world;
    }

    /** one column of ground, as a terrain file's character says */
    public static void shapeColumn(World world, int x, int z, char ground)
    {
        int top = ground == '~' ? 58 : ground >= '0' && ground <= '9' ? 60 + ground - '0' : ground >= 'a' && ground <= 'z' ? 70 + ground - 'a' : -1;
        for (int y = Math.min(top, 63); y >= 0 && y <= Math.max(top, 63); y++)
        {
            String block = y < top ? "stone" : y == top ? "grass" : ground == '~' && y <= 62 ? "water" : "air";
            world.func_175656_a(new BlockPos(x, y, z), Block.func_149684_b("minecraft:" + block).func_176223_P());
        }
    }

    private static void print(World world)
    {
        System.out.println("Top view of the 41x41 columns around spawn, north up, each column's top block:");
        for (int z = -20; z <= 20; z++)
        {
            final int row = z;
            System.out.println("     " + line(x -> world.func_180495_p(new BlockPos(x, world.func_189649_b(x, row) - 1, row))));
        }
        StringBuilder legend = new StringBuilder("Legend: ' ' air");
        for (int i = 0; i < NAMES.length; i++)
        {
            legend.append(", '").append(SYMBOLS.charAt(i)).append("' ").append(NAMES[i]);
        }
        System.out.println(legend.append(", '?' other"));
        slice(world, "West-east slice through spawn (z=0), west left:", 1, 0);
        slice(world, "North-south slice through spawn (x=0), north left:", 0, 1);
    }

    /** the blocks from y=90 down to y=50 along the line through spawn in the direction (dx, dz) */
    private static void slice(World world, String title, int dx, int dz)
    {
        System.out.println(title);
        for (int y = 90; y >= 50; y--)
        {
            final int height = y;
            System.out.println(String.format("y=%2d ", y) + line(along -> world.func_180495_p(new BlockPos(dx * along, height, dz * along))));
        }
    }

    /** one character a block, from -20 to 20 along the line */
    private static String line(IntFunction<IBlockState> blockAt)
    {
        StringBuilder text = new StringBuilder();
        for (int along = -20; along <= 20; along++)
        {
            Character symbol = SYMBOL_OF.get(blockAt.apply(along).func_177230_c());
            text.append(symbol == null ? '?' : symbol);
        }
        return text.toString();
    }
}
