// Stand-in for Forge 1.10.2's GuiConfigEntries, not Forge: the kinds of entry a config screen shows.
package net.minecraftforge.fml.client.config;

public class GuiConfigEntries
{
    /** a number chosen on a slider between the entry's min and max */
    public static class NumberSliderEntry
    {
    }
}
