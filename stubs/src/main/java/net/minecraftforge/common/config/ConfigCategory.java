// Stand-in for Forge 1.10.2's ConfigCategory, not Forge: a named group of options. The stand-in's files
// hold no sub-categories.
package net.minecraftforge.common.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory
{
    private final String name;
    final Map<String, Property> properties = new LinkedHashMap<String, Property>();
    private String languageKey;

    ConfigCategory(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public List<ConfigCategory> getChildren()
    {
        return Collections.emptyList();
    }

    public ConfigCategory setLanguageKey(String languageKey)
    {
        this.languageKey = languageKey;
        return this;
    }
}
