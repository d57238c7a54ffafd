/*
 * Holds the mod's settings as static fields that Forge's annotation-based config system maps to
 * spawntemple.cfg, and reloads them when the config screen reports a change for this mod.
 * ConfigurationHolder reads ConfigManager's private map of loaded Configuration objects so it can
 * hand the underlying Configuration to the screen, and it caches that object once found.
 */
package com.solredex.spawntemple;

import java.io.File;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

@Config(modid = Main.MODID)
public class SpawnTempleConfig
{
    /**
     * Declaration order gives the ordinals 0 to 3 that the lights comment lists.
     */
    public enum LightMethod
    {
        TORCH,
        LAVA,
        JACKOLANTERN,
        GLOWSTONE
    }
    
    @Config.Comment("Generate the full temple, as opposed to just the fountain")
    public static boolean fullTemple = true;
    @Config.Comment("Generate approaches outside the temple doors (steps, bridges, etc.)")
    public static boolean generateApproaches = true;
    
    @Config.Comment({"How long a causeway can get before ending",
            "Use a lower value if the world takes a while to generate"
    })
    @Config.RangeInt(min = 100, max = 2000)
    public static int causewayLength = 100;
    
    @Config.Comment({"The material the temple is made out of",
            "(defaults to cobblestone if invalid type is entered)"
    })
    public static String templeMaterial = "minecraft:cobblestone";
    
    @Config.Comment({"The lighting method used by the temple",
            "0) Torches, 1) Lava, 2) Jack O'Lanterns, 3) Glowstone"
    })
    public static LightMethod lights = LightMethod.TORCH;
    
    public static final Client client = new Client();
    
    public static class Client
    {
    }
    
    @Mod.EventBusSubscriber
    static class ConfigurationHolder
    {
        /**
         * Resolved once, when the holder class is initialized; a failure here stops that
         * initialization and never reaches the catch in getConfiguration.
         */
        private static final MethodHandle CONFIGS_GETTER = findFieldGetter(ConfigManager.class, "CONFIGS");
        
        /**
         * Tries each given name in turn and turns the found field into a getter handle. For a
         * static field the handle takes no arguments, and an access failure is rethrown as the
         * helper's unchecked field-access exception.
         */
        public static MethodHandle findFieldGetter(Class<?> clazz, String... fieldNames)
        {
            Field field = ReflectionHelper.findField(clazz, fieldNames);
            try
            {
                return MethodHandles.lookup().unreflectGetter(field);
            } catch (IllegalAccessException e)
            {
                throw new ReflectionHelper.UnableToAccessFieldException(fieldNames, e);
            }
        }
        
        /**
         * Stays null until a matching entry is found, so each call repeats the search until then.
         */
        private static Configuration config;
        
        static Configuration getConfiguration()
        {
            if (config == null)
            {
                try
                {
                    final String fileName = Main.MODID + ".cfg";
                    // The cast fixes the exact call type that invokeExact requires: no arguments,
                    // returning Map.
                    Map<String, Configuration> configsMap = (Map<String, Configuration>) CONFIGS_GETTER.invokeExact();
                    Optional<Map.Entry<String, Configuration>> entryOptional = configsMap
                            .entrySet()
                            .stream()
                            .filter(entry -> fileName.equals(new File(entry.getKey()).getName()))
                            .findFirst();
                    if (entryOptional.isPresent())
                    {
                        config = entryOptional.get().getValue();
                    }
                } catch (Throwable throwable)
                {
                    // The failure is only logged, and config stays null for the caller.
                    System.out.println("Failed to get Configuration instance");
                }
            }
            return config;
        }
        
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
        {
            if (event.getModID().equals(Main.MODID))
            {
                // Copies the values edited in the screen back into this class's static fields.
                ConfigManager.load(Main.MODID, Config.Type.INSTANCE);
            }
        }
    }
}
