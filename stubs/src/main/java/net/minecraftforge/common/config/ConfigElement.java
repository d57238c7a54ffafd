// Stand-in for Forge 1.10.2's ConfigElement, not Forge: what a config screen shows of a category and of
// each of its options.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
    private final ConfigCategory category;
    private final Property prop;

    public ConfigElement(ConfigCategory category)
    {
        this.category = category;
        this.prop = null;
    }

    private ConfigElement(Property prop)
    {
        this.category = null;
        this.prop = prop;
    }

    /** an element for each option of the category */
    public List<IConfigElement> getChildElements()
    {
        List<IConfigElement> elements = new ArrayList<IConfigElement>();
        for (Property child : category.properties.values())
        {
            elements.add(new ConfigElement(child));
        }
        return elements;
    }

    @Override
    public String getName()
    {
        return prop.getName();
    }

    @Override
    public Object get()
    {
        return prop.getString();
    }

    @Override
    public void set(Object value)
    {
        prop.set(String.valueOf(value));
    }

    /** a boolean offers true and false */
    @Override
    public String[] getValidValues()
    {
        return prop.type == 'B' ? new String[] {"true", "false"} : prop.validValues;
    }

    @Override
    public Object getMinValue()
    {
        return prop.minValue;
    }

    @Override
    public Object getMaxValue()
    {
        return prop.maxValue;
    }

    @Override
    public Class<?> getConfigEntryClass()
    {
        return prop.getConfigEntryClass();
    }
}
