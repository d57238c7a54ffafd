// Stand-in for Forge 1.10.2's GuiConfig, not Forge: the title, an entry a line with its value, and a Done
// button that writes the changed entries to their options and posts OnConfigChangedEvent for the mod.
package net.minecraftforge.fml.client.config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen
{
    public static final int DONE = 2000;

    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;
    /** what each entry shows, changed by the player until Done */
    private final Map<IConfigElement, String> entryValues = new LinkedHashMap<IConfigElement, String>();

    /**
     * The parent screen and both restart flags are ignored here; Forge keeps them to return to the
     * parent on Done and to warn about restarts.
     */
    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
    {
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    @Override
    public void func_73866_w_()
    {
        field_146292_n.clear();
        field_146292_n.add(new GuiButton(DONE, "Done"));
        entryValues.clear();
        for (IConfigElement element : configElements)
        {
            entryValues.put(element, String.valueOf(element.get()));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // The screen is printed to standard output instead of drawn.
        System.out.println("== " + title + " ==");
        for (Map.Entry<IConfigElement, String> entry : entryValues.entrySet())
        {
            IConfigElement element = entry.getKey();
            String line = "  " + element.getName() + " = " + entry.getValue();
            if (element.getValidValues() != null)
            {
                line += "  " + Arrays.toString(element.getValidValues());
            }
            if (element.getConfigEntryClass() == GuiConfigEntries.NumberSliderEntry.class)
            {
                line += "  (slider " + element.getMinValue() + ".." + element.getMaxValue() + ")";
            }
            System.out.println(line);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** what a player's click on the entry or drag of its slider does; a value it can't show is refused */
    public boolean setEntryValue(String name, String value)
    {
        for (IConfigElement element : entryValues.keySet())
        {
            if (element.getName().equals(name) && offers(element, value))
            {
                entryValues.put(element, value);
                return true;
            }
        }
        System.out.println("[Config screen] refused " + name + "=" + value + ": no entry offers it");
        return false;
    }

    private static boolean offers(IConfigElement element, String value)
    {
        if (element.getValidValues() != null)
        {
            return Arrays.asList(element.getValidValues()).contains(value);
        }
        if (element.getMinValue() == null)
        {
            return true;
        }
        try
        {
            int number = Integer.parseInt(value);
            return number >= (Integer) element.getMinValue() && number <= (Integer) element.getMaxValue();
        } catch (NumberFormatException e)
        {
            return false;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k != DONE)
        {
            return;
        }
        boolean changed = false;
        for (Map.Entry<IConfigElement, String> entry : entryValues.entrySet())
        {
            if (!entry.getValue().equals(String.valueOf(entry.getKey().get())))
            {
                entry.getKey().set(entry.getValue());
                changed = true;
            }
        }
        if (changed)
        {
            // Forge also posts PostConfigChangedEvent unless a handler denies this one, then goes
            // back to the parent screen; this stub does neither.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
        }
    }
}
