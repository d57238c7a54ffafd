// Stand-in for Forge 1.10.2's ConfigManager, not Forge: syncs the public static fields of a mod's @Config
// classes with config/<modid>.cfg under the working directory.
package net.minecraftforge.common.config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager
{
    private static final String CATEGORY = "general";
    /** keyed by the file's path; read by mods through reflection */
    private static final Map<String, Configuration> CONFIGS = new HashMap<String, Configuration>();
    private static final List<Class<?>> CONFIG_CLASSES = new ArrayList<Class<?>>();

    /** the @Config classes that the loader found */
    public static void loadData(Collection<Class<?>> configClasses)
    {
        CONFIG_CLASSES.addAll(configClasses);
    }

    /**
     * Opens the mod's file (once), makes each public static non-final boolean, int, String or enum field of its
     * @Config classes an option of category "general", sets the field from it and saves the file when it changed.
     */
    public static void load(String modid, Config.Type type)
    {
        File file = new File("config", modid + ".cfg");
        Configuration cfg = CONFIGS.computeIfAbsent(file.getAbsolutePath(), path -> {
            Configuration loaded = new Configuration(file);
            loaded.load();
            return loaded;
        });
        for (Class<?> configClass : CONFIG_CLASSES)
        {
            if (configClass.getAnnotation(Config.class).modid().equals(modid))
            {
                for (Field field : configClass.getFields())
                {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()))
                    {
                        sync(cfg, field);
                    }
                }
            }
        }
        cfg.save();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void sync(Configuration cfg, Field field)
    {
        Config.Comment comment = field.getAnnotation(Config.Comment.class);
        String text = comment == null ? null : String.join("\n", comment.value());
        String name = field.getName();
        Class<?> type = field.getType();
        try
        {
            if (type == boolean.class)
            {
                field.setBoolean(null, cfg.get(CATEGORY, name, field.getBoolean(null), text).getBoolean());
            } else if (type == int.class)
            {
                Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
                int min = range == null ? Integer.MIN_VALUE : range.min();
                int max = range == null ? Integer.MAX_VALUE : range.max();
                int value = cfg.get(CATEGORY, name, field.getInt(null), text, min, max).getInt();
                field.setInt(null, Math.max(min, Math.min(max, value)));
            } else if (type == String.class)
            {
                field.set(null, cfg.get(CATEGORY, name, (String) field.get(null), text, null).getString());
            } else if (type.isEnum())
            {
                Object[] constants = type.getEnumConstants();
                String[] names = new String[constants.length];
                for (int i = 0; i < constants.length; i++)
                {
                    names[i] = ((Enum<?>) constants[i]).name();
                }
                String value = cfg.get(CATEGORY, name, ((Enum<?>) field.get(null)).name(), text, names).getString();
                field.set(null, Enum.valueOf((Class<Enum>) type, value));
            }
        } catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
