// Stand-in for Forge 1.10.2's Property, not Forge: one option of a config file, its value kept as text.
package net.minecraftforge.common.config;

public class Property
{
    private final String name;
    private String value;
    /** B, I or S, as in the file */
    final char type;
    String comment;
    String[] validValues;
    Integer minValue;
    Integer maxValue;
    private Class<?> configEntryClass;

    Property(String name, String value, char type)
    {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public String getString()
    {
        return value;
    }

    public int getInt()
    {
        return Integer.parseInt(value);
    }

    public boolean getBoolean()
    {
        return Boolean.parseBoolean(value);
    }

    public void set(String value)
    {
        this.value = value;
    }

    /** the kind of entry the config screen shows it as */
    public Property setConfigEntryClass(Class<?> clazz)
    {
        this.configEntryClass = clazz;
        return this;
    }

    public Class<?> getConfigEntryClass()
    {
        return configEntryClass;
    }
}
