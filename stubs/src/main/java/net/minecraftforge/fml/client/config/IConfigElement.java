// Stand-in for Forge 1.10.2's IConfigElement, not Forge: one entry of a config screen.
package net.minecraftforge.fml.client.config;

public interface IConfigElement
{
    String getName();

    Object get();

    void set(Object value);

    /** the values the entry offers, or null when it takes any */
    String[] getValidValues();

    /** a number entry's range, or null */
    Object getMinValue();

    Object getMaxValue();

    Class<?> getConfigEntryClass();
}
