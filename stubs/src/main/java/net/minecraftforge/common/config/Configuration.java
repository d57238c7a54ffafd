// Stand-in for Forge 1.10.2's Configuration, not Forge: a .cfg file of categories ("general {" ... "}"),
// each option as "# comment" lines and "B:name=true", "I:name=100" or "S:name=text".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

    public Configuration(File file)
    {
        this.file = file;
    }

    public ConfigCategory getCategory(String category)
    {
        return categories.computeIfAbsent(category, ConfigCategory::new);
    }

    public Property get(String category, String key, boolean defaultValue, String comment)
    {
        return get(category, key, String.valueOf(defaultValue), comment, 'B');
    }

    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue)
    {
        Property prop = get(category, key, String.valueOf(defaultValue), comment, 'I');
        prop.minValue = minValue;
        prop.maxValue = maxValue;
        return prop;
    }

    public Property get(String category, String key, String defaultValue, String comment, String[] validValues)
    {
        Property prop = get(category, key, defaultValue, comment, 'S');
        prop.validValues = validValues;
        return prop;
    }

    /** the option, made with its default value when the file has none */
    private Property get(String category, String key, String defaultValue, String comment, char type)
    {
        // Forge appends the default, and for a number its range, to the option's comment; this
        // stub stores the comment unchanged.
        Property prop = getCategory(category).properties.computeIfAbsent(key, k -> new Property(k, defaultValue, type));
        prop.comment = comment;
        return prop;
    }

    public void load()
    {
        if (!file.exists())
        {
            // Forge's load makes the folder and an empty file when none exists; here a missing
            // file is left alone until save writes it.
            return;
        }
        try
        {
            ConfigCategory category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.endsWith("{"))
                {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}"))
                {
                    category = null;
                } else if (category != null && equals > 2 && line.charAt(1) == ':')
                {
                    String name = line.substring(2, equals);
                    category.properties.put(name, new Property(name, line.substring(equals + 1), line.charAt(0)));
                }
            }
        } catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** writes the file when what it holds has changed */
    public void save()
    {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        for (ConfigCategory category : categories.values())
        {
            text.append('\n').append(category.getName()).append(" {\n");
            for (Property prop : category.properties.values())
            {
                text.append('\n');
                for (String line : prop.comment == null ? new String[0] : prop.comment.split("\n"))
                {
                    text.append("    # ").append(line).append('\n');
                }
                text.append("    ").append(prop.type).append(':').append(prop.getName()).append('=').append(prop.getString()).append('\n');
            }
            text.append("}\n");
        }
        try
        {
            byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
            // Forge writes the file on every save; this stub writes only when the bytes differ.
            if (!file.exists() || !Arrays.equals(bytes, Files.readAllBytes(file.toPath())))
            {
                file.getAbsoluteFile().getParentFile().mkdirs();
                Files.write(file.toPath(), bytes);
            }
        } catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
